/*
 * Builds the schedule the skew engine follows: a hand-ordered list of chip indices, each given its
 * own even tick from 6 upward. Chips therefore clear one at a time, every second tick, and odd
 * ticks have no entry. The call order is the clearing order, so inserting or deleting a call
 * shifts every later chip's tick by two. In SkewWall's 37-wide rows, a step of 1 moves right, a
 * step of 37 moves straight down and a step of 36 moves down and one column left.
 */
package com.beltevan.core.effect.crayon.skew;

import com.beltevan.core.effect.crayon.CrayonTimeLine;

public class SkewErlauTimeLine extends CrayonTimeLine {
	/**
	 * Holds the next tick to assign; makeTimeLine advances it by two per call.
	 */
	public int time = 6;
	
	public SkewErlauTimeLine() {
		// Chip 14 (row 0, column 14) clears at tick 6.
		makeTimeLine(14);
		
		// Chip 50 (row 1, column 13) clears at tick 8, and chip 51, directly below 14, at tick 10.
		makeTimeLine(50);
		makeTimeLine(51);
		makeTimeLine(15);
		makeTimeLine(16);
		makeTimeLine(52);

		// Chip 88 is two rows below 14, and 125 (tick 20) is one row further down.
		makeTimeLine(88);
		makeTimeLine(125);
		makeTimeLine(89);
		makeTimeLine(53);
		makeTimeLine(17);
		makeTimeLine(18);		
		
		makeTimeLine(54);
		makeTimeLine(90);
		makeTimeLine(126);
		makeTimeLine(162);
		makeTimeLine(163);
		makeTimeLine(127);
		makeTimeLine(91);
		makeTimeLine(55);
		makeTimeLine(56);

		makeTimeLine(92);
		makeTimeLine(128);
		makeTimeLine(164);
		makeTimeLine(200);
		makeTimeLine(201);
		makeTimeLine(165);
		makeTimeLine(129);
		makeTimeLine(93);
		makeTimeLine(94);
		
		makeTimeLine(130);
		makeTimeLine(166);
		makeTimeLine(202);
		makeTimeLine(203);
		makeTimeLine(167);
		makeTimeLine(168);
		makeTimeLine(204);
		makeTimeLine(236);
		makeTimeLine(272);
		makeTimeLine(271);
		makeTimeLine(307);
		makeTimeLine(343);
		makeTimeLine(378);
		makeTimeLine(379);
		makeTimeLine(380);
		
		makeTimeLine(344);
		makeTimeLine(308);
		makeTimeLine(345);
		makeTimeLine(309);
		makeTimeLine(273);
		makeTimeLine(237);
		makeTimeLine(238);
		makeTimeLine(274);
		makeTimeLine(310);
		makeTimeLine(311);
		makeTimeLine(275);
		makeTimeLine(239);
		makeTimeLine(240);
		makeTimeLine(276);
		makeTimeLine(312);
		makeTimeLine(348);
		makeTimeLine(349);
		makeTimeLine(313);
		makeTimeLine(277);
		makeTimeLine(241);
		makeTimeLine(205);
		makeTimeLine(169);
		makeTimeLine(206);
		makeTimeLine(242);
		makeTimeLine(278);
		makeTimeLine(314);
		makeTimeLine(350);
		makeTimeLine(351);
		makeTimeLine(315);
		makeTimeLine(279);
		makeTimeLine(243);
		makeTimeLine(244);		
		makeTimeLine(280);
		makeTimeLine(316);
		makeTimeLine(352);
		makeTimeLine(353);
		makeTimeLine(317);
		makeTimeLine(281);
		makeTimeLine(282);
		makeTimeLine(318);
		makeTimeLine(354);
		makeTimeLine(391);
		makeTimeLine(355);
		makeTimeLine(356);
		
		makeTimeLine(392);
		makeTimeLine(428);
		makeTimeLine(429);
		makeTimeLine(430);
		makeTimeLine(465);
		makeTimeLine(466);
		makeTimeLine(467);
		makeTimeLine(502);
		makeTimeLine(503);
		makeTimeLine(385);
		makeTimeLine(386);
		makeTimeLine(422);
		makeTimeLine(458);
		makeTimeLine(494);
		makeTimeLine(531);
		makeTimeLine(495);
		makeTimeLine(459);
		makeTimeLine(423);
		makeTimeLine(387);
		makeTimeLine(388);
		makeTimeLine(424);
		makeTimeLine(460);
		
		makeTimeLine(496);
		makeTimeLine(532);
		makeTimeLine(567);
		makeTimeLine(568);
		makeTimeLine(605);
		makeTimeLine(569);
		makeTimeLine(533);
		makeTimeLine(497);
		makeTimeLine(461);
		makeTimeLine(425);
		makeTimeLine(389);
		makeTimeLine(390);
		makeTimeLine(426);
		makeTimeLine(462);
		makeTimeLine(498);
		makeTimeLine(534);
		makeTimeLine(570);
		makeTimeLine(606);
		makeTimeLine(643);
		makeTimeLine(607);
		makeTimeLine(571);
		
		makeTimeLine(535);
		makeTimeLine(499);
		makeTimeLine(463);
		makeTimeLine(427);
		makeTimeLine(500);
		makeTimeLine(536);
		makeTimeLine(572);
		makeTimeLine(608);
		makeTimeLine(644);
		makeTimeLine(681);
		makeTimeLine(645);
		makeTimeLine(609);
		makeTimeLine(573);
		makeTimeLine(537);
		
		makeTimeLine(574);
		makeTimeLine(610);
		makeTimeLine(646);
		makeTimeLine(682);
		makeTimeLine(718);
		makeTimeLine(755);
		makeTimeLine(719);
		makeTimeLine(683);
		makeTimeLine(647);
		
		makeTimeLine(684);
		makeTimeLine(720);
		makeTimeLine(756);
		makeTimeLine(792);
		makeTimeLine(828);
		makeTimeLine(865);
		makeTimeLine(829);
		makeTimeLine(793);
		makeTimeLine(757);
		makeTimeLine(721);
		
		makeTimeLine(830);
		makeTimeLine(866);
		makeTimeLine(867);
		// This 169th and last call puts chip 831 at tick 342, so no tick after that has an entry.
		makeTimeLine(831);
	}
	
	// one chip per entry, scheduled every second tick
	private void makeTimeLine(int num) {
		// The nth call stores its entry at tick 4 + 2n; for example, the 3rd call, for chip 51,
		// lands on tick 10.
		timeLine.put(time++, new Integer[] {num});
		++time;
	}
}
