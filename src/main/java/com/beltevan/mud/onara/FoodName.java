/*
 * Lists eleven food kinds, each overriding two package-private abstract methods to give its image
 * file name and its power value, which range from 1.5 for EDAMAME to 5.0 for BIG_IMO. Food reads
 * both through the constant it holds, and RANDOM_CHOICE draws one constant uniformly at random.
 */
package com.beltevan.mud.onara;

public enum FoodName{
	IMO {
		@Override
		public String getImageName(){
			return "いも.png";
		}
		@Override
		public double getPow(){
			return 3.0;
		}
	},
	BIG_IMO {
		@Override
		public String getImageName(){
			return "山盛りおいも.png";
		}
		@Override
		public double getPow(){
			return 5.0;
		}
	},
	KINPIRA {
		@Override
		public String getImageName(){
			return "きんぴら.png";
		}
		@Override
		public double getPow(){
			return 4.0;
		}
	},
	KURI {
		@Override
		public String getImageName(){
			return "くり.png";
		}
		@Override
		public double getPow(){
			return 2.2;
		}
	},
	TAMANEGI {
		@Override
		public String getImageName(){
			return "たまねぎ.png";
		}
		@Override
		public double getPow(){
			return 2.5;
		}
	},
	NINNIKU {
		@Override
		public String getImageName(){
			return "にんにく.png";
		}
		@Override
		public double getPow(){
			return 2.7;
		}
	},
	BEER {
		@Override
		public String getImageName(){
			return "ビール.png";
		}
		@Override
		public double getPow(){
			return 2.0;
		}
	},
	RAKKYOU {
		@Override
		public String getImageName(){
			return "ラッキョウ.png";
		}
		@Override
		public double getPow(){
			return 2.1;
		}
	},
	EDAMAME {
		@Override
		public String getImageName(){
			return "枝豆.png";
		}
		@Override
		public double getPow(){
			return 1.5;
		}
	},
	RAKKASEI {
		@Override
		public String getImageName(){
			return "落花生.png";
		}
		@Override
		public double getPow(){
			return 1.8;
		}
	},
	KIMCHI {
		@Override
		public String getImageName(){
			return "キムチ.png";
		}
		@Override
		public double getPow(){
			return 2.8;
		}
	}
	;
	abstract String getImageName();
	abstract double getPow();

	public static FoodName RANDOM_CHOICE(){
		// Math.random lies in [0, 1), so scaling by the eleven constants and truncating gives an
		// index from 0 to 10; for example 0.95 gives 10.45, index 10, KIMCHI. Adding constants
		// widens the range without other changes.
		return FoodName.values()[(int)(Math.random()*FoodName.values().length)];
	}
}
