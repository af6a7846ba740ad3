/*
 * Draws one outcome per call from fixed odds per 1000, and main estimates the payout ratio those
 * odds give by simulation.
 */
package com.beltevan.mud;

import com.beltevan.mud.roboSlo.Yaku;

/**
 * コンポーネント
 * 内部抽選コンポーネントです
 *
 */
public class HitCheckRoutine {
	/**
	 * インスタンス生成禁止
	 */
	private HitCheckRoutine(){}
	
	public static Yaku HitCheck(int settei) {
		//ここで当選判定（1000分率）
		double rundamValue = Math.random()*1000;

		//リプレイ
		if(rundamValue < 122*1){
			return Yaku.REPLAY;
		}
		//ベル
		if(rundamValue < 76*1+122){
			return Yaku.BELL;
		}
		//スイカ
		if(rundamValue < 24*1+198){
			return Yaku.SUIKA;
		}
		//チェリー
		if(rundamValue < 17*1+222){
				return Yaku.CHERRY;
		}
		//BIG
		if(rundamValue < 4*1+239){
			return Yaku.BIG_1;
		}
		//REG
		if(rundamValue < 2*1+243){
			return Yaku.REG_1;
		}
		//ハズレ
		return Yaku.NO_HIT;
	}
	
	public static void main(String[] args){
		
		for(int i = 0;i<10;i++){
		System.out.println("TEST "+(i+1));
		testKIKAIWARI(1);
		
		System.out.println();
		}
	}
	
private static void testKIKAIWARI(int settei){
		
		double out = 0;//払い出し
		double in = 0;//掛け＋
		// Each of the ten million games adds 3 to in, and BIG and REG add a further 114 and 8. out
		// collects each game's payout, so the last line printed is out divided by in.
		for(int i = 0; i < 10000000; i++){
			Yaku crrYaku = HitCheck(settei);
			int haraidashi = 0;
			
			in += 3;
			switch(crrYaku){
			case BIG_1:
				in += 114;
				haraidashi += 464;
			
				break;
			case REG_1:
				in += 8;
				haraidashi += 135;
				break;
			case REPLAY:
				haraidashi += 3;
				break;
			case BELL:
				haraidashi += 10;
				break;
			case SUIKA:
				haraidashi += 8;
				break;
			case CHERRY:
				haraidashi += 2;
				break;
			default:
				break;
			}
			
			out += haraidashi;
			
		}
		
		System.out.println("最終収支!!!!!   :" + (out - in));
		System.out.println("機械割!!!!!   :" + (out / in));
	}
}
