/*
 * A fixed table of dish kinds, each pairing a Japanese display name with an integer bonus. Plain
 * soup and plain zouni give 0 and dishes with one ingredient give 5. Most non-shrimp pairs give 20
 * or 30. Shrimp alone gives 10, and shrimp with another ingredient gives 50 to 80. The
 * double-shrimp dish gives 200, the top value. Nothing in the enum combines ingredients; each
 * combination is its own constant.
 */
package com.beltevan.mud.zouni;

/**
 * Every constant overrides both abstract methods in its own body, so name and bonus are fixed per
 * constant with no fields or constructor.
 */
public enum ZouniType{
	/**
	 * Declaration order sets ordinal() and the order of values(), so inserting or moving a
	 * constant changes both for any code that relies on them.
	 */
	SHIRU { public String getKanjiName(){ return "ただの汁"; } public int getBonusAmount(){ return 0;}}, // 0点もあり
	SU_ZOUNI { public String getKanjiName(){ return "素雑煮"; }  public int getBonusAmount(){ return 0;}}, 
	YASAI_ZOUNI { public String getKanjiName(){ return "野菜雑煮"; }  public int getBonusAmount(){ return 5;}}, 
	TORI_ZOUNI { public String getKanjiName(){ return "鳥肉雑煮"; }  public int getBonusAmount(){ return 5;}}, 
	BUTA_ZOUNI { public String getKanjiName(){ return "豚肉雑煮"; }  public int getBonusAmount(){ return 5;}}, 
	DASHI_ZOUNI { public String getKanjiName(){ return "だし汁雑煮"; }  public int getBonusAmount(){ return 5;}}, 
	KONNYAKU_ZOUNI { public String getKanjiName(){ return "こんにゃく雑煮"; }  public int getBonusAmount(){ return 5;}}, 
	
	/**
	 * Constants from here on are two-ingredient combinations, mostly scoring 20 or 30, while the
	 * ones above are single ingredients at 5.
	 */
	TORI_YASAI_ZOUNI { public String getKanjiName(){ return "バランス雑煮"; }  public int getBonusAmount(){ return 20;}}, // バランス 20
	NARUTO_ZOUNI { public String getKanjiName(){ return "なると雑煮"; }  public int getBonusAmount(){ return 5;}}, 
	TORI_NARUTO_ZOUNI { public String getKanjiName(){ return "なるとり雑煮"; }  public int getBonusAmount(){ return 20;}}, // 20
	YASAI_NARUTO_ZOUNI { public String getKanjiName(){ return "野菜なると雑煮"; }  public int getBonusAmount(){ return 20;}},//20
	
	EBI_ZOUNI { public String getKanjiName(){ return "海老雑煮"; }  public int getBonusAmount(){ return 10;}}, // 10点海老
	EBI_YASAI_ZOUNI { public String getKanjiName(){ return "海老野菜雑煮"; }  public int getBonusAmount(){ return 50;}}, // 海老 50点
	EBI_TORI_ZOUNI { public String getKanjiName(){ return "海老鳥雑煮"; }  public int getBonusAmount(){ return 50;}},  //海老 50点
	EBI_NARUTO_ZOUNI { public String getKanjiName(){ return "海老なる雑煮"; }  public int getBonusAmount(){ return 50;}}, // 海老 50点
 	/**
 	 * This is the highest bonus in the table, four times the 50 of most shrimp pairs.
 	 */
 	EBI_W_ZOUNI{ public String getKanjiName(){ return "海老Ｗ雑煮"; }  public int getBonusAmount(){ return 200;}}, // 海老Ｗ 200点
 	EBI_BUTA_ZOUNI { public String getKanjiName(){ return "海老豚雑煮"; }  public int getBonusAmount(){ return 60;}},
 	EBI_KONNYAKU_ZOUNI{ public String getKanjiName(){ return "海老コン雑煮"; }  public int getBonusAmount(){ return 50;}}, // 海老コン 50点
 	/**
 	 * Its display name does not follow the ingredient-word pattern the other names use.
 	 */
 	EBI_SHIITAKE_ZOUNI{ public String getKanjiName(){ return "ABC雑煮"; }  public int getBonusAmount(){ return 80;}}, // 海老ABC 80点
 	
 	NARUTO_BUTA_ZOUNI { public String getKanjiName(){ return "なると豚雑煮"; }  public int getBonusAmount(){ return 30;}}, // なるとんつう
 	NARUTO_KONNYAKU_ZOUNI { public String getKanjiName(){ return "なるこん雑煮"; }  public int getBonusAmount(){ return 20;}}, //なるこん
 	NARUTO_SHIITAKE_ZOUNI { public String getKanjiName(){ return "ナルシー雑煮"; }  public int getBonusAmount(){ return 30;}}, //なるしー
 	YASAI_BUTA_ZOUNI { public String getKanjiName(){ return "トン汁雑煮"; }  public int getBonusAmount(){ return 30;}}, 
 	YASAI_SHIITAKE_ZOUNI { public String getKanjiName(){ return "やさしい雑煮"; }  public int getBonusAmount(){ return 30;}}, 
 	YASAI_KONNYAKU_ZOUNI { public String getKanjiName(){ return "やさこん雑煮"; }  public int getBonusAmount(){ return 20;}}, 
 	
 	/**
 	 * This block pairs chicken with each remaining ingredient, then pork and konnyaku pairs
 	 * follow; which pairs score 20 and which 30 is set per constant.
 	 */
 	TORI_BUTA_ZOUNI { public String getKanjiName(){ return "にくにく雑煮"; }  public int getBonusAmount(){ return 30;}}, //　タンパク不足 
 	TORI_KONNYAKU_ZOUNI { public String getKanjiName(){ return "TRI－CON雑煮"; }  public int getBonusAmount(){ return 30;}}, 
 	TORI_SHIITAKE_ZOUNI { public String getKanjiName(){ return "たけとり雑煮"; }  public int getBonusAmount(){ return 20;}}, 
 	
 	BUTA_KONNYAKU_ZOUNI { public String getKanjiName(){ return "混沌雑煮"; }  public int getBonusAmount(){ return 20;}}, //20
 	BUTA_SHIITAKE_ZOUNI { public String getKanjiName(){ return "ぶたけ雑煮"; }  public int getBonusAmount(){ return 20;}}, //20
 	KONNYAKU_SHIITAKE_ZOUNI { public String getKanjiName(){ return "しーこん雑煮"; }   public int getBonusAmount(){ return 20;}}; //20
 	
 	/**
 	 * Being abstract, a constant added without both method bodies fails to compile.
 	 */
 	abstract public String getKanjiName(); 	
 	abstract public int getBonusAmount();
}
