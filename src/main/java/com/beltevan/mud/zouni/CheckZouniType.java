/*
 * Maps the ingredients in a bowl to one result kind by testing containment in a fixed priority
 * order. A bowl without MOCHI is SHIRU whatever else it holds. Otherwise the first kind found in
 * the order ISE_EBI, NARUTO, KUSA, TORI, BUTA, KONNYAKU, SHIITAKE picks the branch. Inside that
 * branch, the next kind found in the same order picks the pair, so any third kind has no effect.
 */
package com.beltevan.mud.zouni;

import java.util.List;

public class CheckZouniType {

	/**
	 * owan must not be null. An empty list has no MOCHI and returns SHIRU. Duplicates matter only
	 * for the ISE_EBI count below.
	 */
	public static ZouniType checkOwan(List<GuType> owan) {
		
		if(!owan.contains(GuType.MOCHI)){
		return ZouniType.SHIRU;
		}
	
		// Example: [MOCHI, ISE_EBI, KUSA, TORI] returns EBI_YASAI_ZOUNI because KUSA is tested
		// before TORI.
		if(owan.contains(GuType.ISE_EBI)){
			if(owan.contains(GuType.NARUTO)){
				return ZouniType.EBI_NARUTO_ZOUNI;
			}
			if(owan.contains(GuType.KUSA)){
				return ZouniType.EBI_YASAI_ZOUNI;
			}
			if(owan.contains(GuType.TORI)){
				return ZouniType.EBI_TORI_ZOUNI;
			}
			if(owan.contains(GuType.BUTA)){
				return ZouniType.EBI_BUTA_ZOUNI;
			}
			if(owan.contains(GuType.KONNYAKU)){
				return ZouniType.EBI_KONNYAKU_ZOUNI;
			}
			if(owan.contains(GuType.SHIITAKE)){
				return ZouniType.EBI_SHIITAKE_ZOUNI;
			}
			// The count is reached only when ISE_EBI has no partner among the kinds above. Exactly
			// two gives the W result, while one or three or more fall through to EBI_ZOUNI.
			int ebiAmount=0;
			for(GuType gu:owan){
				if(gu.equals(GuType.ISE_EBI)){
					ebiAmount++;
				}
			}
			if(ebiAmount == 2 ){
				return ZouniType.EBI_W_ZOUNI;
			}
			return ZouniType.EBI_ZOUNI;
		}
		if(owan.contains(GuType.NARUTO)){
			if(owan.contains(GuType.KUSA)){
				return ZouniType.YASAI_NARUTO_ZOUNI;
			}
			if(owan.contains(GuType.TORI)){
				return ZouniType.TORI_NARUTO_ZOUNI;
			}
			if(owan.contains(GuType.BUTA)){
				return ZouniType.NARUTO_BUTA_ZOUNI;
			}
			if(owan.contains(GuType.KONNYAKU)){
				return ZouniType.NARUTO_KONNYAKU_ZOUNI;
			}
			if(owan.contains(GuType.SHIITAKE)){
				return ZouniType.NARUTO_SHIITAKE_ZOUNI;
			}
			return ZouniType.NARUTO_ZOUNI;
		}
		if(owan.contains(GuType.KUSA)){
			if(owan.contains(GuType.TORI)){
				return ZouniType.TORI_YASAI_ZOUNI;
			}
			if(owan.contains(GuType.BUTA)){
				return ZouniType.YASAI_BUTA_ZOUNI;
			}
			if(owan.contains(GuType.KONNYAKU)){
				return ZouniType.YASAI_KONNYAKU_ZOUNI;
			}
			if(owan.contains(GuType.SHIITAKE)){
				return ZouniType.YASAI_SHIITAKE_ZOUNI;
			}
			return ZouniType.YASAI_ZOUNI;
		}
		if(owan.contains(GuType.TORI)){
			if(owan.contains(GuType.BUTA)){
				return ZouniType.TORI_BUTA_ZOUNI;
			}
			if(owan.contains(GuType.KONNYAKU)){
				return ZouniType.TORI_KONNYAKU_ZOUNI;
			}
			if(owan.contains(GuType.SHIITAKE)){
				return ZouniType.TORI_SHIITAKE_ZOUNI;
			}
			return ZouniType.TORI_ZOUNI;
		}
		if(owan.contains(GuType.BUTA)){
			if(owan.contains(GuType.KONNYAKU)){
				return ZouniType.BUTA_KONNYAKU_ZOUNI;
			}
			if(owan.contains(GuType.SHIITAKE)){
				return ZouniType.BUTA_SHIITAKE_ZOUNI;
			}
			return ZouniType.BUTA_ZOUNI;
		}
		if(owan.contains(GuType.KONNYAKU)){
			if(owan.contains(GuType.SHIITAKE)){
				return ZouniType.KONNYAKU_SHIITAKE_ZOUNI;
			}
			return ZouniType.KONNYAKU_ZOUNI;
		}
		// SHIITAKE as the only topping gives DASHI_ZOUNI rather than a SHIITAKE-named kind.
		if(owan.contains(GuType.SHIITAKE)){
			return ZouniType.DASHI_ZOUNI;
		}
		// Only reached when the bowl holds MOCHI and nothing else.
		return ZouniType.SU_ZOUNI;
	}

}
