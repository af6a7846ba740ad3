/*
 * Steps through a SplitePattern one frame per update call, asking the pattern for the name at the
 * current frame count and passing real picture names to the SpliteMaster. The marker strings ROOP
 * and END are never passed on: ROOP rewinds the counter and re-reads frame 0 in the same call, and
 * END sets the finished flag. Frames with no entry send nothing. set installs a new pattern and
 * clears both the counter and the flag.
 */
package com.beltevan.core.actor.splite;

/**
 * <ul>
 * ＜使い方＞
 *  一度時間を指定すると、指定した時間経った時に自動でそれを認識して
 *  画像を切り替えるクラスです
 * </ul>
 *
 */
public class Splite{

    private SpliteMaster master;

    private int frameCounter;       //フレームカウント
    private SplitePattern framepic; //スプライトパターン
    private boolean isEnd;          //スプライトを最後まで見終わったか


    public Splite(SpliteMaster master){
        this.frameCounter = 0;
        // Starts with an empty pattern, so update sends nothing until set is called.
        this.framepic = new SplitePatternImpl();
        this.isEnd = false;
        this.master = master;
    }

    /**
     * このクラスを初期状態に戻します。
     */
    public void reset(){
        // Clears only the counter and leaves isEnd as it is, which is why set clears the flag
        // itself.
        this.frameCounter = 0;
    }

    /**
     * 指定したSplitePatternをセットします
     * @param framepic
     *      セットするSplitePattern
     * @throws NullPointerException
     *      framepic == null の場合
     */
    public void set(SplitePattern framepic){
        if(framepic==null){
            throw new NullPointerException("nullを入れないでください");
        }

        this.isEnd = false;
        this.framepic = framepic;
        this.reset();
    }

    /**
     * 画像の更新を行います。
     * このメソッドは画像の更新を行いたいフレームごとに呼び出してください。<br>
     */
    public void update(){
        // The lookup comes before the increment, so the first update after a reset reads frame 0.
        this.checkCodeName();
        this.frameCounter++;
    }

    /**
     * コード名を確認します
     */
    private void checkCodeName(){
        String checkPic = this.framepic.findPic(this.frameCounter);
        if(checkPic == null){
            return;
        }else if(checkPic.equals(SplitePattern.ROOP)){
            this.reset();
            // Re-reads frame 0 at once so a looped pattern shows its first picture in the same
            // update. Example: with 0:base and 100:roop, the update at counter 100 resets to 0,
            // sends base, and then the counter becomes 1.
            this.checkCodeName();
        }else if(checkPic.equals(SplitePattern.END)){
            // The counter keeps advancing after END, and isEnd stays true until set is called.
            this.isEnd = true;
        }else{
            this.master.sendPic(checkPic);
        }
    }

    /**
     * スプライトが最後まで見終わってるかを戻り値で伝えます
     * @return
     *      スプライトの最後まで見終わっているかどうか
     *      true = 最後まで見終わっている
     *      false = まだ終わっていない
     */
    public boolean isEnd(){
        return this.isEnd;
    }
}
