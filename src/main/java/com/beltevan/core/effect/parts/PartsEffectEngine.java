/*
 * Holds one instance of each effect, keyed by its PartsEffectType name, and runs the selected one
 * on every logic tick. All the effects share one LagMaker. start and change only set flags.
 * logicCall acts on those flags after the current effect's update and the LagMaker update, so a
 * request takes effect partway through the next logicCall.
 */
package com.beltevan.core.effect.parts;

import com.beltevan.core.effect.parts.lib.EffectAutumn;
import com.beltevan.core.effect.parts.lib.square.EffectSquare;
import com.beltevan.core.effect.parts.lib.square.SquareDeepTimeLine;
import com.beltevan.core.effect.parts.lib.square.SquareSideTimeLine;
import com.beltevan.core.effect.parts.lib.square.SquareSkewTimeLine;
import com.beltevan.core.g2d.OLDGraphics;
import com.beltevan.core.util.LagMaker;

import java.util.HashMap;
import java.util.Map;

public class PartsEffectEngine {
	private Map<String,IF_EffectParts> effectMap = new HashMap<String,IF_EffectParts>();
	private IF_EffectParts crrEffect;
	private String[] effectString;
	private int effectNum;

	private LagMaker lagMaker = new LagMaker();


	private boolean isInit;
	private boolean isChange;


	public PartsEffectEngine(OLDGraphics graphics) {
		effectMap.put(PartsEffectType.AUTUMN.name() , new EffectAutumn(graphics , lagMaker));
		effectMap.put(PartsEffectType.BLACK_SQUARE_SKEW.name() , new EffectSquare(graphics , lagMaker , new SquareSkewTimeLine()));
		effectMap.put(PartsEffectType.BLACK_SQUARE_DEEP.name() , new EffectSquare(graphics , lagMaker , new SquareDeepTimeLine()));
		effectMap.put(PartsEffectType.BLACK_SQUARE_SIDE.name() , new EffectSquare(graphics , lagMaker , new SquareSideTimeLine()));

		int i=0;
		effectString = new String[PartsEffectType.values().length];
		// Fills effectString in enum declaration order, so effectNum 0 is AUTUMN and change cycles
		// AUTUMN, SKEW, SIDE, DEEP.
		for(Enum type : PartsEffectType.values()) {
			effectString[i] = type.name();
			i++;
		}

		crrEffect = effectMap.get(effectString[effectNum]);

	}

	public void logicCall() {
		crrEffect.update();
		lagMaker.update();

		// Restarts the current effect: end removes its actors, then init builds them afresh.
		if(isInit) {
			crrEffect.end();
			crrEffect.init();
			isInit = false;
		}

		if(isChange) {
			crrEffect.end();
			crrEffect.update();
			effectNum++;
			// Wraps past the last name: from effectNum 3 (BLACK_SQUARE_DEEP), 4 exceeds 3 and
			// resets to 0. The newly selected effect is not initialised here; a later start call
			// does that.
			if(effectNum > effectString.length-1) {
				effectNum = 0;
			}
			crrEffect = effectMap.get(effectString[effectNum]);
			isChange = false;
		}
	}

	public void start() {
		isInit = true;
	}


	public void change() {
		isChange = true;
	}


}
