/*
 * Checks how setHuman turns a level and base stats into derived stats, skill levels, costs and
 * effects. It also checks that the Prev methods give the values of the level below, and that
 * getExp raises the level, skill points and learn flags. hero builds the standard test hero that
 * the other tests reuse.
 */
package com.DrataTec.BeneathTheWell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HanselStatTest
{
	// str 10, dex 6, intel 8, weapon, armour and shoes at level 1, no tribe
	static Hansel hero(int level)
	{
		Hansel h = new Hansel();
		// The last argument, -1, means no tribe, so act does not advance the tribe's frame.
		h.setHuman(0, 60, 120, 10, 6, 8, 100, level, 1, 1, 1, 0, -1);
		return h;
	}

	@Test
	public void statsAndSkillsFromLevel()
	{
		Hansel h = new Hansel();
		// The two extra arguments set hp 50 and mp 20 instead of the maxima that the 13-argument
		// form gives.
		h.setHuman(0, 60, 120, 10, 6, 8, 100, 30, 8, 0, 4, 0, 1, 50, 20);
		assertArrayEquals(new int[] {410, 199, 13, 7, 6, 50, 20}, new int[] {h.maxHp, h.maxMp, h.atk, h.def, h.spd, h.hp, h.mp});
		assertArrayEquals(new int[] {2, 37, 25, 2, 37, 25, 2, 25, 25, 6, 2, 25, 35, 6},
				new int[] {h.lvlFire, h.costFire, h.efekFire, h.lvlIce, h.costIce, h.efekIce, h.lPetBer, h.costPetBer,
						h.efekPetBer, h.maxTimeBerserk, h.lHeHas, h.costHeHas, h.efekHeHas, h.maxTimeAgility});
		assertArrayEquals(new int[] {1, 1, 1, 1}, h.availableSkill);
		// Equipment levels 8, 0, 4 give sword 70, armour 5 and shoes 15.
		assertArrayEquals(new int[] {70, 5, 15}, new int[] {h.pedang(), h.baju(), h.sepatu()});
		// the tribe stands beside the hero and steps with it
		assertArrayEquals(new int[] {35, 105}, new int[] {h.tribe.x, h.tribe.y});
		h.act();
		assertEquals(1, h.tribe.cIdx);

		h = hero(8);
		assertEquals(h.maxHp, h.hp);
		assertEquals(h.maxMp, h.mp);
		// At level 8 only the first two of the four skills are available.
		assertArrayEquals(new int[] {1, 1, 0, 0}, h.availableSkill);
		h.act();
		assertEquals(0, h.tribe.cIdx);
		h.lEquip = 9;
		// An equipment level of 9 gives a sword value of 0.
		assertEquals(0, h.pedang());
	}

	@Test
	public void prevGivesTheLevelBelow()
	{
		for(int level = 2; level <= 75; level++)
		{
			Hansel now = hero(level), before = hero(level - 1);
			// A pair is compared only where the skill level rose from a level already above 0.
			if(now.lvlFire > before.lvlFire && before.lvlFire > 0)
				assertArrayEquals(new int[] {before.efekFire, before.costFire}, new int[] {now.efekFirePrev(), now.costFirePrev()});
			if(now.lvlIce > before.lvlIce && before.lvlIce > 0)
				assertArrayEquals(new int[] {before.efekIce, before.costIce}, new int[] {now.efekIcePrev(), now.costIcePrev()});
			if(now.lPetBer > before.lPetBer && before.lPetBer > 0)
				assertArrayEquals(new int[] {before.efekPetBer, before.costPetBer}, new int[] {now.efekPetBerPrev(), now.costPetBerPrev()});
			if(now.lHeHas > before.lHeHas && before.lHeHas > 0)
				assertArrayEquals(new int[] {before.efekHeHas, before.costHeHas}, new int[] {now.efekHeHasPrev(), now.costHeHasPrev()});
		}
		assertEquals(0, hero(17).efekFirePrev());
	}

	@Test
	public void expGrantsLevelsAndSkillPoints()
	{
		Hansel h = hero(5);
		h.getExp(99);
		// 99 exp leaves the level-5 hero at level 5 with isLevelUp false; one more point takes it
		// to level 6.
		assertEquals(5, h.level);
		assertFalse(h.isLevelUp);
		h.getExp(1);
		// After that level-up, exp holds 4 * 123 + 2 * 16 = 524 and skill points 3.
		assertArrayEquals(new int[] {6, 4 * 123 + 2 * 16, 3}, new int[] {h.level, h.exp, h.skillPoint});
		assertTrue(h.isLevelUp);

		// one gain over several levels sets the flag of a level passed on the way
		h = hero(7);
		h.getExp(2100);
		// 2100 exp from level 7 reaches level 10 with 9 skill points, and only learnIce is set
		// among the four flags.
		assertArrayEquals(new int[] {10, 9}, new int[] {h.level, h.skillPoint});
		assertTrue(h.learnIce && !h.learnFire && !h.learnPetBer && !h.learnHeHas);
		h = hero(11);
		h.getExp(2000);
		assertTrue(h.learnPetBer);
		h = hero(15);
		h.getExp(2000);
		assertTrue(h.learnHeHas);
		h = hero(17);
		h.getExp(2000);
		assertTrue(h.learnFire);

		// Each hero gets exp 1 and then 1 more, which must give the skill points beside its level:
		// 3 at 49, 2 at 50 and 89, 1 at 90.
		int[] bands = {49, 3, 50, 2, 89, 2, 90, 1};
		for(int k = 0; k < bands.length; k += 2)
		{
			h = hero(bands[k]);
			h.exp = 1;
			h.getExp(1);
			assertEquals(bands[k + 1], h.skillPoint);
		}
	}
}
