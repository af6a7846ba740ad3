/*
 * Static helpers for decimal digits, rounding and letter case; the private constructor keeps the
 * class from being instantiated. calcMaxDigit counts decimal digits by repeated division,
 * hashNumberEveryDigit uses that count to size an array it fills from the ones digit upward, and
 * halfAdjustForPositiveNumber rounds half up at a chosen place. main prints sample roundings.
 */
package com.beltevan.core.util;

public class RzMath {
	
	private RzMath() {
		
	}
	
	/**
	 * 指定した数値の最大桁数を計算して返す.
	 * @param number
	 * @return 桁数
	 */
	public static int calcMaxDigit(int number){
		// Widening to long keeps the value, so a negative int still throws in the long version.
		return calcMaxDigit((long)number);
	}
	
	/**
	 * 指定した数値の最大桁数を計算して返す.
	 * @param number
	 * @return 桁数
	 */
	public static int calcMaxDigit(long number){
		if(number<0){
			throw new IllegalArgumentException("負の数をいれることはできません");
		}
		long copynumber = number;
		// Starts at 1 so that 0 has one digit; e.g. 12345 divides to 1234, 123, 12, 1 before the
		// quotient reaches 0, giving 5.
		int maxdigit = 1;
		while( ( (copynumber / 10) != 0 )){
			copynumber = copynumber / 10;
			maxdigit++;
		}
		return maxdigit;
	}
	
	/**
	 * 与えられた数値の各桁の数をLIST化して返す.
	 * @param number 与えられた数
	 * @return 各桁の数。最初のIndexが一の位
	 */
	public static int[] hashNumberEveryDigit(int number){
		return hashNumberEveryDigit((long)number);
	}
	
	/**
	 * 与えられた数値の各桁の数をLIST化して返す. 負の数には対応していないので注意.
	 * @param number 与えられた数
	 * @return 各桁の数。最初のIndexが一の位
	 */
	public static int[] hashNumberEveryDigit(long number){
		//負の数の場合.
		if(number<0){
			// A negative number gives a one-element array holding 0, the same as for 0, where
			// calcMaxDigit would throw instead.
			return new int[1];
		}
		//0の場合は0のみ.
		if(number==0){
			return new int[1];
		}

		int maxdigit = calcMaxDigit(number);
		int[] digitList = new int[maxdigit];
		long copynumber = number;
		int i = 0;

		// Example: 305 gives {5, 0, 3}; the array has exactly calcMaxDigit slots, so i never runs
		// past its end.
		while(copynumber!=0){
			int digitNumber = (int)(copynumber % 10);
			digitList[i] = digitNumber;
			copynumber = copynumber / 10;
			i++;
		}
		return digitList;
	}
	
	/**
	 * 正の数の四捨五入.
	 * @param number
	 * @param decimalPlace
	 * @return 四捨五入した数値
	 */
	public static double halfAdjustForPositiveNumber(double number, int decimalPlace){
		if(decimalPlace < 0){
			throw new IllegalArgumentException("decimalPlaceの値は正の数をいれてください");
		}
		if(number < 0){
			throw new IllegalArgumentException("Numberの値は正の数をいれてください");
		}

		// decimalPlace 1 means whole numbers, so 2 keeps one decimal and 0 rounds to tens; e.g.
		// 7.428 at 2 gives pow 10, numPow 74.28, kept part 74, next digit 2, result 7.4.
		double pow = Math.pow(10, decimalPlace - 1);
		double numPow =number * pow;
		int numInt = (int)numPow;
		double numDecimal = numPow - numInt;
		// Only the first digit past the cut is checked: 2.49 at place 1 gives next digit 4 and
		// stays 2.
		int crrDecimalPlace = (int)(numDecimal * 10);
		if(crrDecimalPlace >= 5){//四捨五入
			numInt ++;
		}
		return numInt / pow;
	}
	
	/**
	 * num08 is negative, so its call throws IllegalArgumentException and ends main after the
	 * earlier lines print.
	 */
	public static void main(String[] args) {
	


		double num01 = 3.4;
		double num02 = 5.7;
		double num03 = 2.99945;
		double num04 = 7.428;
		double num05 = 1237.997;
		double num06 = 785.32789;
		double num07 = 43.890000000;
		double num08 = -118.4578;

		System.out.println("Num01@整数="+num01 + "　→　" + RzMath.halfAdjustForPositiveNumber(num01, 1));
		System.out.println("Num02@整数="+num02 + "　→　" + RzMath.halfAdjustForPositiveNumber(num02, 1));
		System.out.println("Num03@整数="+num03 + "　→　" + RzMath.halfAdjustForPositiveNumber(num03, 1));
		System.out.println("Num04@小数第一位="+num04+ "　→　" + RzMath.halfAdjustForPositiveNumber(num04, 2));
		System.out.println("Num05@整数="+num05+ "　→　" + RzMath.halfAdjustForPositiveNumber(num05, 1));
		System.out.println("Num06@小数第二位="+num06+ "　→　" + RzMath.halfAdjustForPositiveNumber(num06, 3));
		System.out.println("Num06@小数第三位="+num07+ "　→　" + RzMath.halfAdjustForPositiveNumber(num07, 4));
		System.out.println("Num07@小数第二位="+num08+ "　→　" + RzMath.halfAdjustForPositiveNumber(num08, 3));

	}
	
	/**
	 * 対応する小文字を返す.
	 * @param string
	 * @return 小文字。A～Z以外は空文字
	 */
	public static String getMiniString(String string){
		// Only the exact single letters A to Z match, each mapped to its lowercase form; lowercase
		// or longer text falls through to the final return, and null throws NullPointerException
		// from equals.
		if(string.equals("A")){
			return "a";
		}
		if(string.equals("B")){
			return "b";
		}
		if(string.equals("C")){
			return "c";
		}
		if(string.equals("D")){
			return "d";
		}
		if(string.equals("E")){
			return "e";
		}
		if(string.equals("F")){
			return "f";
		}
		if(string.equals("G")){
			return "g";
		}
		if(string.equals("H")){
			return "h";
		}
		if(string.equals("I")){
			return "i";
		}
		if(string.equals("J")){
			return "j";
		}
		if(string.equals("K")){
			return "k";
		}
		if(string.equals("L")){
			return "l";
		}
		if(string.equals("M")){
			return "m";
		}
		if(string.equals("N")){
			return "n";
		}
		if(string.equals("O")){
			return "o";
		}
		if(string.equals("P")){
			return "p";
		}
		if(string.equals("Q")){
			return "q";
		}
		if(string.equals("R")){
			return "r";
		}
		if(string.equals("S")){
			return "s";
		}
		if(string.equals("T")){
			return "t";
		}
		if(string.equals("U")){
			return "u";
		}
		if(string.equals("V")){
			return "v";
		}
		if(string.equals("W")){
			return "w";
		}
		if(string.equals("X")){
			return "x";
		}
		if(string.equals("Y")){
			return "y";
		}
		if(string.equals("Z")){
			return "z";
		}
		return "";
	}

}
