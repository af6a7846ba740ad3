package com.beltevan.core.actor.transform;

import com.beltevan.core.actor.Element.Element;

/**
 * check looks up the inherited pattern's seed at the inherited frame count and passes it to the
 * master unless the lookup gives null.
 */
public class Transform extends Element<TransformSeed>{

    private TransformMaster master;

    public Transform(TransformMaster master){
        this.master = master;
    }

    @Override
    protected void check() {
        TransformSeed seed = this.pattern.updateAndFind(this.frameCount);
        if(seed==null) return;
        this.master.sendTransform(seed);
    }
}
