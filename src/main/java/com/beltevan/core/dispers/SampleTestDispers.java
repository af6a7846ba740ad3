/*
 * Demonstrates the in-memory store with score records keyed by their name field: two records are
 * saved, one is fetched by key, all are scanned and one is changed. Because load hands back the
 * stored object itself, a change made through one reference shows through every other.
 */
package com.beltevan.core.dispers;

@At_TableName(name = "a")
public class SampleTestDispers extends DispersData{

	private static final long serialVersionUID = 143186541272786207L;

	/**
	 * save() reads this field reflectively without changing access, so the field is public.
	 */
	@At_PrimaryKey
	public String name;
	private int score;

	public SampleTestDispers(String name,int score){
		this.name = name;
		this.score = score;
	}

	public void printf(){
		System.out.println(name+","+score);
	}

	public void grow(){
		score *= 2;
	}

	public static void main(String[] args){
        //例としてソフトウェアの得点記録を保存する
		// Player1
		 SampleTestDispers defplus = new SampleTestDispers("DEFPLS", 1500);
        // Player2
		 SampleTestDispers dollar = new SampleTestDispers("1$", 4000);
        // Server
		 SampleTestDispers nazo = new SampleTestDispers("nazo", 0);


        // Playerがスコアを更新しようとしています
         defplus.save();
        System.out.print("defplus score : ");
        defplus.printf(); // DEFPLS,1500

        // Player2がスコアを更新しようとしています
         dollar.save();
        System.out.print("1dollar score : ");
        dollar.printf(); // 1$,4000

        // サーバからDEFPLSのデータを取得してみます
        // 引数にKeyを指定する。
         nazo = nazo.load("DEFPLS");
        System.out.print("server score : ");
        nazo.printf(); // DEFPLS,1500

        // defplusのスコアよりも高いスコアを持つプレイヤーがいれば表示する
    	for(Object user : defplus){
    		SampleTestDispers temp = (SampleTestDispers) user;
       		if(temp.score>defplus.score){
        		System.out.print("over defplus score : ");
        		temp.printf();
        	}
    	}


        // サーバのスコアを倍にします
         nazo.grow();
        System.out.print("server score growed : ");
        nazo.printf(); // DEFPLS,3000

        // サーバのスコアを更新し終えたので書き込みます
        // ロードしたのはdefplusと同じオブジェクトなので上記の操作がdefplusにも反映される。
         nazo.save();

        // defplusのスコアをロードしてみます
         defplus.load();
        System.out.print("defplus score updated : ");
        defplus.printf(); // DEFPLS,3000

	}

}
