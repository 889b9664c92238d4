/*
 * Holds one party member's stats, equipment levels, learned skills and battle animation state, and
 * rolls the damage that member deals to an Enemy. Setup goes through setHuman, which places the
 * member, computes stats and unlocks skills. Battle actions then switch the member between
 * animations by setting state, resetting ctr and often loading cTime. getNextSkill lowers the
 * enemy's hp at once, while setAttack only stores the damage and target in damage and tempE. The
 * fields i, yHati, cTime and isFinHeal double as scratch values, so a call can overwrite what
 * another left there.
 */
package com.DrataTec.BeneathTheWell;

import java.util.Random;

public class Human {
	public int str;
	public int dex;
	
	public int intel;
	/**
	 * Length copied into cTime whenever an attack starts; the elemental branches of setAttack also
	 * use it to replace their temporary weakness value in cTime.
	 */
	public int dAttack = 6;
	public boolean isActive;
	/**
	 * Target remembered by setAttack for the attack that plays out later; getNextSkill's parameter
	 * of the same name hides this field and leaves it unchanged.
	 */
	public Enemy tempE;
	public int atk;
	public int spd;
	public int def;
	
	public int hp;
	public int maxHp;
	public int mp;
	public int maxMp;

	public int x;
	public int y;
	
	public int baseX;
	public int baseY;
	
	/**
	 * Last rolled damage; getNextSkill subtracts it from the enemy immediately, while setAttack
	 * leaves it here together with tempE.
	 */
	protected int damage;
	/**
	 * Values set in this class: -5 setKegebukBadut, -4 doctorHeal, -3 idleDialog and clearTrain,
	 * -2 clear, -1 setHuman and runAgain, 0 ready, 1 physical attack, 2 setKegebuk, 3
	 * setHealLucyan, 4 and 6 setHeal, 8 elemental attack or setAttack(int).
	 */
	public int state;
	public int ctr;
	public int cTime;

	public int tipe;
	public int tipeAttack;
	public int level;
	public int exp;

	public int lEquip;
	public int lBaju;
	public int lSepatu;

	public boolean isLevelUp;
	
	public int skillPoint;
	
	/**
	 * Remaining haste time; clear, clearTrain and setHuman reset it to 0.
	 */
	protected int tHaste;
	public int maxTimeAgility;
	
	/**
	 * While above 0, every setAttack branch adds atk * efekPetBer / 100 to the damage.
	 */
	protected int tBerserk;
	public int maxTimeBerserk;
	/**
	 * Shared index for every loop in the class and also the critical roll, so a loop here must not
	 * run while another still needs its value.
	 */
	public int i = 0;
	public int tipeTribe;
	
	public TakoTribe tribe;
	/**
	 * Four cooldown slots; the constructor, clear and clearTrain reset all of them to 0 and false.
	 */
	public int[] coolSkill;
	public boolean[] isCooling;	
	
	public boolean learnFire;
	public boolean learnIce;
	public boolean learnPetBer;
	public boolean learnHeHas;
	
	public int lvlFire;
	public int efekFire;
	public int costFire;
	
	public int lvlIce;
	public int efekIce;
	public int costIce;
	
	public int lPetBer;
	public int efekPetBer;
	public int costPetBer;
	
	public int lHeHas;
	public int efekHeHas;
	public int costHeHas;
	
	protected int idxHati;
	/**
	 * Besides its heal use, getNextSkill stores the weakness bonus here and setKegebukBadut stores
	 * its argument here.
	 */
	protected int yHati;
	
	/**
	 * setKegebukBadut stores its crit flag here as well.
	 */
	protected boolean isFinHeal;
	
	public int amount;
	
	public MyQueue queue = new MyQueue();
	protected boolean isCrit;
	/**
	 * Pool of five popups; setKegebuk takes the first inactive one, so a sixth hit while all five
	 * are active shows no number.
	 */
	public UIDamage[] damageCounter = new UIDamage[5];
	public UIDamage[] healCounter = new UIDamage[5];
	
	protected Random acak;
	public int idxEnemyApi;
	
	/**
	 * Static, so one value is shared by every Human; setHealLucyan copies it into damHealLucyan at
	 * the moment the heal starts.
	 */
	public static int efekHealLucyan;
	public int damHealLucyan;
	/**
	 * Fills both popup pools and the cooldown slots; i is left at 4 afterwards, and position,
	 * stats and skill list stay unset until setHuman runs.
	 */
	public Human() {
		while (i < 5) {
			damageCounter[i] = new UIDamage();
			healCounter[i] = new UIDamage();
			i++;
		}
		
		acak = new Random();
		tribe = new TakoTribe();
		
		coolSkill = new int[4];
		isCooling = new boolean[4];
		
		i = 0;
		
		while (i < 4) {
			coolSkill[i] = 0;
			isCooling[i] = false;
			i++;
		}
		
		learnFire = false;
		learnIce = false;
		learnPetBer = false;
		learnHeHas = false;
	}

	public void doctorHeal() {
		ctr = 0;
		cTime = 0;
		state = -4;
		
		// Starts the heal marker 42 pixels below the member's y.
		yHati = y + 42;
		
		idxHati = 0;
		isFinHeal = false;
	}

	public void setTribe(int tipeTribe, int x, int y) {
		// The tribe is placed 25 left of and 15 above the given point; only the point goes to the
		// tribe, and the type is kept here.
		tribe.setTribe(x - 25, y - 15);
		this.tipeTribe = tipeTribe;
	}
	
	public void idleDialog() {
		state = -3;
		ctr = 0;
	}
	
	public void setHealLucyan() {
		state = 3;
		yHati = -20;
		ctr = 0;
		cTime = 0;
		
		idxHati = 0;
		isFinHeal = false;	
		damHealLucyan = efekHealLucyan; 
	}

	public void removeHuman() {
		isActive = false;
	}

	public void runAgain() {
		ctr = 0;
		state = -1;
	}

	/**
	 * Same reset as clear except that it ends in state -3 instead of -2; hp is raised to 1 so a
	 * fallen member stays alive after the reset.
	 */
	public void clearTrain() {
		ctr = 0;
		state = -3;
		
		queue.clearAll();
		gentong = 0;
		tBerserk = 0;
		tHaste = 0;
		
		if (hp <= 0) {
			hp = 1;
		}
		
		i = 0;
		
		while (i < 4) {
			coolSkill[i] = 0;
			isCooling[i] = false;
			i++;
		}
	}
	
	public void clear() {
		ctr = 0;
		state = -2;
		
		queue.clearAll();
		gentong = 0;
		tBerserk = 0;
		tHaste = 0;
		
		if (hp <= 0) {
			hp = 1;
		}
		
		i = 0;
		
		while (i < 4) {
			coolSkill[i] = 0;
			isCooling[i] = false;
			i++;
		}
	}
	
	public void ready() {
		state = 0;
		ctr = 0;
	}

	public void act() {
		// -1 means no tribe, so tribe.act runs only after setTribe has placed one.
		if (tipeTribe != -1) {
			tribe.act();
		}
	}

	/**
	 * tipeElemen 11 uses efekFire, 12 uses efekIce and 13 uses efekPetBer, all added to intel.
	 * Enemy def is not subtracted, and damage has no floor of 1. A roll of i from 0 to 100 is
	 * critical at 20 or below, a 21 in 101 chance. The crit tiers are x1.2 for 0 to 5, x1.3 for 6
	 * to 10, x1.4 for 11 to 15 and x1.5 for 16 to 20.
	 */
	public void getNextSkill(Enemy tempE, int tipeElemen) {
		if (tipeElemen == 11) {
			isCrit = false;
			i = acak.nextInt(101);

			// yHati temporarily holds the weakness bonus in percent
			if (tempE.weakness == 2 || tempE.weakness == 3) {
				yHati = 50;
			} else if (tempE.weakness == 1 || tempE.weakness == 4) {
				yHati = -50;
			} else {
				yHati = 0;
			}

			if (i <= 20) {
				if (i <= 5) {
					// The weakness bonus is scaled by the same tier multiplier. For example intel
					// 40, efekFire 10, bonus 50 and i 8 give 50 * (130 + 65) / 100 = 97.
					damage = (intel + efekFire) * (120 + yHati * 120 / 100) / 100;
				} else if (i <= 10) {
					damage = (intel + efekFire) * (130 + yHati * 130 / 100) / 100;
				} else if (i <= 15) {
					damage = (intel + efekFire) * (140 + yHati * 140 / 100) / 100;
				} else if (i <= 20) {
					damage = (intel + efekFire) * (150 + yHati * 150 / 100) / 100;
				}

				isCrit = true;
			} else {
				if (acak.nextInt(2) == 0) {
					// On a normal hit the bonus is scaled by 120 and a swing of 0 to 10 percent is
					// added or subtracted; with bonus -50 the base becomes 100 - 60 = 40 percent.
					damage = (intel + efekFire) * (100 + yHati * 120 / 100 + acak.nextInt(11)) / 100;
				} else {
					damage = (intel + efekFire) * (100 + yHati * 120 / 100 - acak.nextInt(11)) / 100;
				}
			}
		} else if (tipeElemen == 12) {
			isCrit = false;
			i = acak.nextInt(101);

			if (tempE.weakness == 1 || tempE.weakness == 3) {
				yHati = 50;
			} else if (tempE.weakness == 2 || tempE.weakness == 4) {
				yHati = -50;
			} else {
				yHati = 0;
			}

			if (i <= 20) {
				if (i <= 5) {
					damage = (intel + efekIce) * (120 + yHati * 120 / 100) / 100;
				} else if (i <= 10) {
					damage = (intel + efekIce) * (130 + yHati * 130 / 100) / 100;
				} else if (i <= 15) {
					damage = (intel + efekIce) * (140 + yHati * 140 / 100) / 100;
				} else if (i <= 20) {
					damage = (intel + efekIce) * (150 + yHati * 150 / 100) / 100;
				}

				isCrit = true;
			} else {
				if (acak.nextInt(2) == 0) {
					// Ice swings 0 to 9 percent, because nextInt(10) is used where fire uses
					// nextInt(11).
					damage = (intel + efekIce) * (100 + yHati * 120 / 100 + acak.nextInt(10)) / 100;
				} else {
					damage = (intel + efekIce) * (100 + yHati * 120 / 100 - acak.nextInt(10)) / 100;
				}
			}
		} else if (tipeElemen == 13) {
			isCrit = false;
			i = acak.nextInt(101);

			if (i <= 20) {
				if (i <= 5) {
					damage = (intel + efekPetBer) * 120 / 100;
				} else if (i <= 10) {
					damage = (intel + efekPetBer) * 130 / 100;
				} else if (i <= 15) {
					damage = (intel + efekPetBer) * 140 / 100;
				} else if (i <= 20) {
					damage = (intel + efekPetBer) * 150 / 100;
				}

				isCrit = true;
			} else {
				if (acak.nextInt(2) == 0) {
					damage = (intel + efekPetBer) * (100 + acak.nextInt(10)) / 100;
				} else {
					damage = (intel + efekPetBer) * (100 - acak.nextInt(10)) / 100;
				}
			}
		}

		// Enemy hp can go below zero here, and setKegebuk receives the element, amount and crit
		// flag for its reaction.
		tempE.hp -= damage;
		tempE.setKegebuk(tipeElemen, damage, isCrit);
	}
	
	public void setHuman(int tipe, int px, int py, int str, int dex,
			int intel, int exp, int level, int lEquip,
			int lBaju, int lSepatu,
			int skillPoint,
			int tipeTribe,
			int hp, int mp) {
		
		this.x = px;
		this.y = py;
		this.baseX = this.x;
		this.baseY = this.y;
		this.tipe = tipe;
		this.str = str;
		this.dex = dex;
		this.intel = intel;
		this.state = -1;
		this.isActive = true;
		this.exp = exp;
		this.level = level;
		this.isLevelUp = false;
		this.tHaste = 0;
		this.tBerserk = 0;
		
		this.lEquip = lEquip;
		this.lBaju = lBaju;
		this.lSepatu = lSepatu;

		this.skillPoint = skillPoint;
		
		if (tipeTribe != -1) {
			setTribe(tipeTribe, baseX, baseY);
		} else {
			this.tipeTribe = -1;
		}

		// itungStat runs before hp and mp are assigned, so the saved hp and mp passed in replace
		// whatever it computed.
		itungStat();
		this.hp = hp;
		this.mp = mp;
		
		cekAvailableSkill();
	}
	
	public void setHuman(int tipe, int px, int py, int str, int dex,
			int intel, int exp, int level, int lEquip,
			int lBaju, int lSepatu,
			int skillPoint,
			int tipeTribe) {
		this.x = px;
		this.y = py;
		this.baseX = this.x;
		this.baseY = this.y;
		this.tipe = tipe;
		this.str = str;
		this.dex = dex;
		this.intel = intel;
		this.state = -1;
		this.isActive = true;
		this.exp = exp;
		this.level = level;
		this.isLevelUp = false;
		this.tHaste = 0;
		this.tBerserk = 0;
		
		this.lEquip = lEquip;
		this.lBaju = lBaju;
		this.lSepatu = lSepatu;

		this.skillPoint = skillPoint;
		if (tipeTribe != -1) {
			setTribe(tipeTribe, baseX, baseY);
		} else {
			this.tipeTribe = -1;
		}

		itungStat();
		// restoreStat has to follow itungStat because it copies maxHp and maxMp into hp and mp.
		restoreStat();
		cekAvailableSkill();
	}

	public void restoreStat() {
		hp = maxHp;
		mp = maxMp;
	}
	
	public void itungStat() {
		
	}
	
	/**
	 * Builds a fresh four-slot array each call; slots open at levels 1, 8, 12 and 16. For example
	 * level 12 gives [1, 1, 1, 0].
	 */
	public void cekAvailableSkill() {
		availableSkill = new int[4];
		i = 0;
		
		while (i < 4) {
			availableSkill[i] = 0;
			i++;
		}
		
		if (level >= 1) {
			availableSkill[0] = 1;
		}
		
		if (level >= 8) {
			availableSkill[1] = 1;
		}
		
		if (level >= 12) {
			availableSkill[2] = 1;
		}
		
		if (level >= 16) {
			availableSkill[3] = 1;
		}
	}

	/**
	 * exp counts down to the next level. Each pass of the loop gains a level and adds that level's
	 * requirement, so one large gain can raise several levels. For example, level 5 with exp 10
	 * gaining 30 gives -20. Level 6 then adds 4*123 + 4*4*2 = 524, leaving 504.
	 */
	public void getExp(int e) {
		exp -= e;

		while (exp <= 0) {
			level++;
			exp += (level - 2) * 123 + (level - 2) * (level - 2) * 2;
			
			isLevelUp = true;
			// Skill points per level are 3 up to level 50, 2 up to level 90 and 1 above that.
			if (level <= 50) {
				skillPoint += 3;
			} else if (level <= 90) {
				skillPoint += 2;
			}else {
				skillPoint++;
			}
			
			// The learn flags are set only on these exact levels, checked on each level the loop
			// passes through, and nothing here clears them.
			if (level == 8 || 
				level == 22 ||
				level == 36 ||
				level == 50 ||
				level == 64) {
				learnIce = true;
			}
			
			if (level == 18 || 
				level == 32 ||
				level == 46 ||
				level == 60) {
				learnFire = true;
			}
			
			if (level == 12 || 
				level == 26 ||
				level == 40 ||
				level == 54 ||
				level == 68) {
				learnPetBer = true;
			}

			if (level == 16 || 
				level == 30 ||
				level == 44 ||
				level == 58 ||
				level == 72) {
				learnHeHas = true;
			}
		}
	}

	public int[] availableSkill;
	
	/**
	 * isHp selects state 4, otherwise state 6; time becomes cTime, the heal's duration.
	 */
	public void setHeal(int time, int amount, boolean isHp) {
		if (isHp) {
			state = 4;
		} else {
			state = 6;
		}
		
		this.amount = amount;
		ctr = 0;
		this.cTime = time;
	}
	
	/**
	 * attackType % 10 chooses the branch: 0 is physical with the sword bonus from pedang, 1 is
	 * fire and 2 is ice. With Java's remainder, negative types and other remainders change only
	 * tipeAttack. Enemy def is subtracted and damage is raised to at least 1 before the berserk
	 * and tribe bonuses are added.
	 */
	public void setAttack(Enemy tempE, int attackType) {
		this.tipeAttack = attackType;
		
		if (attackType % 10 == 0) {
			isCrit = false;
			i = acak.nextInt(101);

			if (i <= 20) {
				if (i <= 5) {
					// For example atk 50, lEquip 2 (22) and i 3 give 72 * 120 / 100 = 86, minus
					// def 30, for 56.
					damage = (atk + pedang()) * 120 / 100 - tempE.def;
				} else if (i <= 10) {
					damage = (atk + pedang()) * 130 / 100 - tempE.def;
				} else if (i <= 15) {
					damage = (atk + pedang()) * 140 / 100 - tempE.def;
				} else if (i <= 20) {
					damage = (atk + pedang()) * 150 / 100 - tempE.def;
				}

				isCrit = true;

				if (damage <= 0) {
					damage = 1;
				}
			} else {
				if (acak.nextInt(2) == 0) {
					damage = (atk + pedang()) * (100 + acak.nextInt(10)) / 100 - tempE.def;
				} else {
					damage = (atk + pedang()) * (100 - acak.nextInt(10)) / 100 - tempE.def;
				}

				if (damage <= 0) {
					damage = 1;
				}
			}

			if (tBerserk > 0) {
				damage += atk * efekPetBer / 100;
			}

			// Under tribe 2, tipe 0 gains 25 percent of atk and every other tipe gains 200
			// percent; the elemental branches give only the tipe 0 bonus.
			if (tipeTribe == 2) {
				if (tipe == 0) {
					damage += atk * 25 / 100;
				} else {
					damage += atk * 200 / 100;
				}
			}

			state = 1;
			this.tempE = tempE;
			cTime = dAttack;
			ctr = 0;
		} else if (attackType % 10 == 1) {
			isCrit = false;

			i = acak.nextInt(101);

			// cTime temporarily holds the weakness bonus in percent
			if (tempE.weakness == 2 || tempE.weakness == 3) {
				cTime = 50;
			} else if (tempE.weakness == 1 || tempE.weakness == 4) {
				cTime = -50;
			} else {
				cTime = 0;
			}

			if (i <= 20) {
				if (i <= 5) {
					damage = (atk + efekFire) * (120 + cTime * 120 / 100) / 100 - tempE.def;
				} else if (i <= 10) {
					damage = (atk + efekFire) * (130 + cTime * 130 / 100) / 100 - tempE.def;
				} else if (i <= 15) {
					damage = (atk + efekFire) * (140 + cTime * 140 / 100) / 100 - tempE.def;
				} else if (i <= 20) {
					damage = (atk + efekFire) * (150 + cTime * 150 / 100) / 100 - tempE.def;
				}

				isCrit = true;

				if (damage <= 0) {
					damage = 1;
				}
			} else {
				if (acak.nextInt(2) == 0) {
					damage = (atk + efekFire) * (100 + cTime * 120 / 100 + acak.nextInt(11)) / 100
							- tempE.def;
				} else {
					damage = (atk + efekFire) * (100 + cTime * 120 / 100 - acak.nextInt(11)) / 100
							- tempE.def;
				}

				if (damage <= 0) {
					damage = 1;
				}
			}

			if (tBerserk > 0) {
				damage += atk * efekPetBer / 100;
			}

			if (tipeTribe == 2) {
				if (tipe == 0) {
					damage += atk * 25 / 100;
				}
			}

			ctr = 0;
			state = 8;
			this.tempE = tempE;

			cTime = dAttack;
		} else if (attackType % 10 == 2) {
			isCrit = false;

			i = acak.nextInt(101);

			if (tempE.weakness == 1 || tempE.weakness == 3) {
				cTime = 50;
			} else if (tempE.weakness == 2 || tempE.weakness == 4) {
				cTime = -50;
			} else {
				cTime = 0;
			}

			if (i <= 20) {
				if (i <= 5) {
					damage = (atk + efekIce) * (120 + cTime * 120 / 100) / 100 - tempE.def;
				} else if (i <= 10) {
					damage = (atk + efekIce) * (130 + cTime * 130 / 100) / 100 - tempE.def;
				} else if (i <= 15) {
					damage = (atk + efekIce) * (140 + cTime * 140 / 100) / 100 - tempE.def;
				} else if (i <= 20) {
					damage = (atk + efekIce) * (150 + cTime * 150 / 100) / 100 - tempE.def;
				}

				isCrit = true;

				if (damage <= 0) {
					damage = 1;
				}
			} else {
				if (acak.nextInt(2) == 0) {
					damage = (atk + efekIce) * (100 + cTime * 120 / 100 + acak.nextInt(10)) / 100
							- tempE.def;
				} else {
					damage = (atk + efekIce) * (100 + cTime * 120 / 100 - acak.nextInt(10)) / 100
							- tempE.def;
				}

				if (damage <= 0) {
					damage = 1;
				}
			}

			if (tBerserk > 0) {
				damage += atk * efekPetBer / 100;
			}

			if (tipeTribe == 2) {
				if (tipe == 0) {
					damage += atk * 25 / 100;
				}
			}

			ctr = 0;
			state = 8;

			this.tempE = tempE;

			cTime = dAttack;
		}
	}
	
	public int efekFirePrev() {
		return 0;
	}
	
	public int costFirePrev() {
		return 0;
	}
	
	public int efekIcePrev() {
		return 0;
	}
	
	public int costIcePrev() {
		return 0;
	}
	
	public int efekPetBerPrev() {
		return 0;
	}
	
	public int costPetBerPrev() {
		return 0;
	}
	
	public int efekHeHasPrev() {
		return 0;
	}
	
	public int costHeHasPrev() {
		return 0;
	}
	
	/**
	 * Starts the attack animation without a target or damage roll, leaving damage and tempE as
	 * they were.
	 */
	public void setAttack(int attackType) {
		this.tipeAttack = attackType;
		ctr = 0;
		state = 8;

		cTime = dAttack;
	}
	
	/**
	 * Armour table for lBaju 0 to 8, for example 3 gives 30; any other level returns 0.
	 */
	public int baju() {
		int def = 0;

		switch (lBaju) {
		case 0:
			def = 5;
			break;
		case 1:
			def = 15;
			break;
		case 2:
			def = 22;
			break;
		case 3:
			def = 30;
			break;
		case 4:
			def = 37;
			break;
		case 5:
			def = 45;
			break;
		case 6:
			def = 53;
			break;
		case 7:
			def = 60;
			break;
		case 8:
			def = 70;
			break;
		}

		return def;
	}

	/**
	 * Sword table for lEquip 0 to 8, added to atk in physical attacks; any other level returns 0.
	 */
	public int pedang() {
		int atk = 0;

		switch (lEquip) {
		case 0:
			atk = 5;
			break;
		case 1:
			atk = 15;
			break;
		case 2:
			atk = 22;
			break;
		case 3:
			atk = 30;
			break;
		case 4:
			atk = 37;
			break;
		case 5:
			atk = 45;
			break;
		case 6:
			atk = 53;
			break;
		case 7:
			atk = 60;
			break;
		case 8:
			atk = 70;
			break;
		}

		return atk;
	}

	/**
	 * Boot table for lSepatu 0 to 8; any other level returns 0.
	 */
	public int sepatu() {
		int agi = 0;
		
		switch (lSepatu) {
		case 0:
			agi = 2;
			break;
		case 1:
			agi = 5;
			break;
		case 2:
			agi = 8;
			break;
		case 3:
			agi = 11;
			break;
		case 4:
			agi = 15;
			break;
		case 5:
			agi = 18;
			break;
		case 6:
			agi = 21;
			break;
		case 7:
			agi = 25;
			break;
		case 8:
			agi = 30;
			break;
		}
		
		return agi;
	}
	
	/**
	 * Reset to 0 by clear and clearTrain.
	 */
	public int gentong;
	
	/**
	 * Only starts the hit animation and the damage popup at the current x and y; hp is not changed
	 * here.
	 */
	public void setKegebuk(int damage, boolean isCrit) {
		state = 2;
		cTime = 0;

		i = 0;

		while (i < 5) {
			if (!damageCounter[i].isActive) {
				damageCounter[i].setUIDamage(x, y, isCrit, damage);
				break;
			}

			i++;
		}
	}

	public int yDamBadut;
	
	/**
	 * Stores the given yHati and crit flag in the shared yHati and isFinHeal fields, and starts
	 * yDamBadut at -20.
	 */
	public void setKegebukBadut(int yHati, boolean isCrit) {
		state = -5;
		cTime = 0;
		
		yDamBadut = -20;
		this.yHati = yHati;
		
		isFinHeal = isCrit;
	}
}
