/*
 * Defines the ingredient kinds. Each constant overrides a score and a display name written as
 * Unicode escapes. The other classes key their logic, sprites and draws on these constants.
 */
package com.beltevan.mud.zouni;

/**
 * Scores range from 5 for MOCHI and KUSA up to 100 for ISE_EBI. ISE_EBI is also the rarest draw in
 * FallGuCheckRoutine.
 */
public enum GuType {
	TORI {
		@Override
		public int getScore() {
			return 15;
		}

		@Override
		public String getKanjiName() {
			return "\u9ce5\u8089";
		}
	},
	MOCHI {
		@Override
		public int getScore() {
			return 5;
		}

		@Override
		public String getKanjiName() {
			return "\u9905";
		}
	},
	KUSA {
		@Override
		public int getScore() {
			return 5;
		}

		@Override
		public String getKanjiName() {
			return "\u91ce\u83dc";
		}
	},
	ISE_EBI {
		@Override
		public int getScore() {
			return 100;
		}

		@Override
		public String getKanjiName() {
			return "\u4f0a\u52e2\u6d77\u8001";
		}
	},
	NARUTO {
		@Override
		public int getScore() {
			return 15;
		}

		@Override
		public String getKanjiName() {
			return "\u306a\u308b\u3068";
		}
	},
	KONNYAKU {
		@Override
		public int getScore() {
			return 10;
		}

		@Override
		public String getKanjiName() {
			return "\u3053\u3093\u306b\u3083\u304f";
		}
	},
	SHIITAKE {
		@Override
		public int getScore() {
			return 10;
		}

		@Override
		public String getKanjiName() {
			return "\u3057\u3044\u305f\u3051";
		}
	},
	BUTA {
		@Override
		public int getScore() {
			return 20;
		}

		@Override
		public String getKanjiName() {
			return "\u8c5a\u8089";
		}
	};


	/**
	 * Both methods are abstract, so any new constant must supply its own name and score or the
	 * enum will not compile.
	 */
	public abstract String getKanjiName();

	public abstract int getScore();
}
