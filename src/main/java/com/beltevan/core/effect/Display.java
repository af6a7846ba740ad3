/*
 * Shows and then removes a picture's actors for steps of an effect timeline. ON takes the actor
 * indices in a timeline slot, makes each actor visible, gives it a transform or alpha pattern
 * chosen by the appear type and appends it to the shared actor list. OFF finds actors again by
 * counting back from the end of that list, so it depends on ON having appended them slot by slot
 * in timeline order.
 */
package com.beltevan.core.effect;

import com.beltevan.core.actor.Actor;
import com.beltevan.core.actor.alpha.AlphaPattern;
import com.beltevan.core.actor.transform.TransformPattern;
import com.beltevan.core.effect.pic.EffectPicture;
import com.beltevan.core.effect.pic.lib.EffectAppearType;
import com.beltevan.core.effect.pic.lib.EffectTimeLine;

import java.util.ArrayList;

public enum Display{
ON{
	public void action(EffectTimeLine crrTimeLine,EffectPicture crrPicture,ArrayList<Actor> actorList,int time,EffectAppearType appearType,boolean isMoment){


		// If either the timeline or the picture is missing, nothing is shown.
		if(crrTimeLine==null||crrPicture ==null){
			return;
		}
		 // Here every slot is processed in one call and time is ignored.
		 if(isMoment){ //デフォルト層指定ならは瞬間層にOn処理を一発で施す。
	        for(int j = 0;j<crrTimeLine.getTimeLineSize();j++){

	        	Integer[] num = crrTimeLine.getTimeLine(j);
		        if(num!=null){
		        for(int i = 0;i<num.length;i++){
		       		Actor crrActor = crrPicture.getActor(num[i]);
		       		crrActor.setVisible(true);
		       		if(appearType==EffectAppearType.ZOOM){
		       			crrActor.setTransformPattern(TransformPattern.createSimilarityScalingPattern(5,false,0.0,1.0));
		       		}
		       		if(appearType==EffectAppearType.REDUCTION){
		       			crrActor.setTransformPattern(TransformPattern.createSimilarityScalingPattern(5,false,3.0,1.0));
		       		}
		       		if(appearType==EffectAppearType.ALPHA){
		       			crrActor.setAlphaPattern(AlphaPattern.createFadeInPattern(5,false));
		       		}
		       		if(appearType==EffectAppearType.ZOOM_BIG){
		       			crrActor.setTransformPattern(TransformPattern.createSimilarityScalingPattern(5,false,5.0,1.0));
		       		}
					if(appearType==EffectAppearType.ROTATE_ZOOM){
						TransformPattern tra = new TransformPattern(11);
						// At frame z the two equal factors are 0.1*z and the angle is 36*z
						// degrees, so frame 5 gives 0.5 and 180 degrees and frame 10 gives 1.0 and
						// a full turn.
						for (int z = 0; z < 11; z++) {
							tra.putFlatMatrix(z, 0.0, 0.0, 0.1 * z, 0.1 * z, 0.0, 0.0, Math.toRadians(36 * z));
						}
						tra.putFlatMatrix(9,0.0,0.0,1.0,1.0,0.0,0.0,0.0);
						crrActor.setTransformPattern(tra);
						crrActor.setAlphaPattern(AlphaPattern.createFadeInPattern(10,false));
					}
		       		// The list keeps insertion order, which OFF relies on.
		       		actorList.add(crrActor);
		       		}
		        }
	    }
	        return;
		}

        // Without moment mode, only the slot at index time is used.
        Integer[] num = crrTimeLine.getTimeLine(time);
        if(num!=null){
        for(int i = 0;i<num.length;i++){
       		Actor crrActor = crrPicture.getActor(num[i]);
       		crrActor.setVisible(true);
       		if(appearType==EffectAppearType.ZOOM){
       			crrActor.setTransformPattern(TransformPattern.createSimilarityScalingPattern(5,false,0.0,1.0));
       		}
       		if(appearType==EffectAppearType.REDUCTION){
       			crrActor.setTransformPattern(TransformPattern.createSimilarityScalingPattern(5,false,3.0,1.0));
       		}
       		if(appearType==EffectAppearType.ALPHA){
       			crrActor.setAlphaPattern(AlphaPattern.createFadeInPattern(5,false));
       		}
       		if(appearType==EffectAppearType.ZOOM_BIG){
       			crrActor.setTransformPattern(TransformPattern.createSimilarityScalingPattern(5,false,5.0,1.0));
       		}
			if(appearType==EffectAppearType.ROTATE_ZOOM){
				TransformPattern tra = new TransformPattern(11);
				for (int z = 0; z < 11; z++) {
					tra.putFlatMatrix(z, 0.0, 0.0, 0.1 * z, 0.1 * z, 0.0, 0.0, Math.toRadians(36 * z));
				}
				crrActor.setTransformPattern(tra);
			}
			if(appearType==EffectAppearType.ROTATE_REDUCTION){
				TransformPattern tra = new TransformPattern(11);
				for (int z = 0; z < 11; z++) {
					// The factors start at 3.0 and fall by 0.2 per frame to 1.0 at frame 10, while
					// the actor turns a full 360 degrees.
					tra.putFlatMatrix(z, 0.0, 0.0, 3.0-0.2*z , 3.0-0.2*z , 0.0, 0.0, Math.toRadians(36 * z));
				}
				crrActor.setTransformPattern(tra);
				crrActor.setAlphaPattern(AlphaPattern.createFadeInPattern(10,false));
			}
       		actorList.add(crrActor);
        	
        }
        }
	}

},
OFF{		
		public void action(EffectTimeLine crrTimeLine,EffectPicture crrPicture,ArrayList<Actor> actorList,int time,EffectAppearType appearType,boolean isMoment){
		        Integer[] num = crrTimeLine.getTimeLine(time);
		        if(num!=null){
		        for(int i = 0;i<num.length;i++){
		        // Example: with 6 actors, 2 indices per slot and time 1, i=0 gives 6-1-0-2=3 and
		        // i=1 gives 2, while time 0 maps to indices 5 and 4.
		        if(actorList.size()-1-i-num.length*time>=0){ //レイヤー数が足りないと無視したほうがいい。
		        	if(actorList.get(actorList.size()-1-i-num.length*time)!=null)
		       		{
		       			Actor crrActor = actorList.get(actorList.size()-1-i-num.length*time); //上のレイヤーから順に。
			       		if(appearType==EffectAppearType.ZOOM){
			       			crrActor.setTransformPattern(TransformPattern.createSimilarityScalingPattern(5,false,1.0,0.0));
			       		}
			       		if(appearType==EffectAppearType.REDUCTION){
			       			crrActor.setTransformPattern(TransformPattern.createSimilarityScalingPattern(5,false,3.0,0.0));
			       		}
			       		// Only NORMAL hides the actor; the other types leave visibility unchanged,
			       		// and no type removes the actor from the list.
			       		if(appearType==EffectAppearType.NORMAL){
			       			crrActor.setVisible(false);
			       		}
			       		if(appearType==EffectAppearType.ALPHA){
			       			crrActor.setAlphaPattern(AlphaPattern.createFadeOutPattern(5,false));
			       		}
			       		if(appearType==EffectAppearType.ZOOM_BIG){
			       			crrActor.setTransformPattern(TransformPattern.createSimilarityScalingPattern(5,false,1.0,5.0));
					   		crrActor.setAlphaPattern(AlphaPattern.createFadeOutPattern(5,false));
			       		}
						if(appearType==EffectAppearType.ROTATE_ZOOM){
							TransformPattern tra = new TransformPattern(11);
							for (int z = 0; z < 11; z++) {
								// This reverses ON's rotate-zoom: the factors fall from 1.0 to 0.0
								// over eleven frames.
								tra.putFlatMatrix(z, 0.0, 0.0, 1-0.1 * z, 1-0.1 * z, 0.0, 0.0, Math.toRadians(36 * z));
							}
							crrActor.setTransformPattern(tra);
						}
						if(appearType==EffectAppearType.ROTATE_REDUCTION){
							TransformPattern tra = new TransformPattern(11);
							for (int z = 0; z < 11; z++) {
								// The factors grow from 1.0 to 3.0 (1+0.2*10) while the actor
								// turns a full 360 degrees.
								tra.putFlatMatrix(z, 0.0, 0.0, 1+0.2*z , 1+0.2*z , 0.0, 0.0, Math.toRadians(36 * z));
							}
							crrActor.setTransformPattern(tra);
							crrActor.setAlphaPattern(AlphaPattern.createFadeOutPattern(10,false));
						}

		       		}
	       		}

	        }
	        }
		}


};

/**
 * isMoment is read only by ON.
 */
public abstract void action(EffectTimeLine crrTimeLine,EffectPicture crrPicture,ArrayList<Actor> actorList,int time,EffectAppearType appearType,boolean isMoment);

}
