/*
 * Hansel is a Human subclass with his own stat formulas and skill tiers. itungStat rebuilds stats
 * and the levels, costs and effects of four skills from the current level. The *Prev methods
 * report the values of the tier below the current one. act first runs the superclass step, then
 * advances one frame of the state machine chosen by state, using ctr for animation frames and
 * cTime as a countdown. Finished heals, damage or buffs are applied there, and the five damage and
 * heal popups are ticked.
 */
package com.DrataTec.BeneathTheWell;

public class Hansel extends Human{
	Hansel(){
	}
	@Override
	public void setAttack(Enemy tempE, int tipeAttack){
		super.setAttack(tempE, tipeAttack);
	}
	@Override
	public int efekFirePrev(){
		int temp = 0;
		switch(lvlFire){
			case 2: temp = 20; break;
			case 3: temp = 25; break;
			case 4: temp = 30; break;
			case 5: temp = 35; break;
		}
		return temp;
	}
	@Override
	public int costFirePrev(){
		int temp = 0;
		switch(lvlFire){
			case 2: temp = 30; break;
			case 3: temp = 37; break;
			case 4: temp = 45; break;
			case 5: temp = 60; break;
		}
		return temp;
	}
	@Override
	public int efekIcePrev(){
		int temp = 0;
		switch(lvlIce){
			case 2: temp = 20; break;
			case 3: temp = 25; break;
			case 4: temp = 30; break;
			case 5: temp = 35; break;
		}
		return temp;
	}
	@Override
	public int costIcePrev(){
		int temp = 0;
		switch(lvlIce){
			case 2: temp = 30; break;
			case 3: temp = 37; break;
			case 4: temp = 45; break;
			case 5: temp = 60; break;
		}
		return temp;
	}
	@Override
	public int efekPetBerPrev(){
		int temp = 0;
		switch(lPetBer){
			case 2: temp = 20; break;
			case 3: temp = 25; break;
			case 4: temp = 30; break;
			case 5: temp = 35; break;
		}
		return temp;
	}
	@Override
	public int costPetBerPrev(){
		int temp = 0;
		switch(lPetBer){
			case 2: temp = 20; break;
			case 3: temp = 25; break;
			case 4: temp = 30; break;
			case 5: temp = 40; break;
		}
		return temp;
	}
	@Override
	public int efekHeHasPrev(){
		int temp = 0;
		switch(lHeHas){
			case 2: temp = 30; break;
			case 3: temp = 35; break;
			case 4: temp = 40; break;
			case 5: temp = 45; break;
		}
		return temp;
	}
	@Override
	public int costHeHasPrev(){
		int temp = 0;
		switch(lHeHas){
			case 2: temp = 20; break;
			case 3: temp = 25; break;
			case 4: temp = 30; break;
			case 5: temp = 40; break;
		}
		return temp;
	}
	@Override
	public void itungStat(){
		maxHp = str*5+level*10+60;
		maxMp = intel*3+level*5+25;
		atk = ((str*2)+dex)/2;
		def = ((dex*2)+str)/3;
		spd = dex;
		
		//set level skill
		if(level >= 68){
			lPetBer = 5;
			maxTimeBerserk = 12;
			costPetBer = 50;
			efekPetBer = 40;
		}
		else if(level >= 54){
			lPetBer = 4;
			maxTimeBerserk = 10;
			costPetBer = 40;
			efekPetBer = 35;
		}
		else if(level >= 40){
			lPetBer = 3;
			maxTimeBerserk = 8;
			costPetBer = 30;
			efekPetBer = 30;
		}
		else if(level >= 26){
			lPetBer = 2;
			maxTimeBerserk = 6;
			costPetBer = 25;
			efekPetBer = 25;
		}
		else if(level >= 12){
			lPetBer = 1;
			maxTimeBerserk = 4;
			costPetBer = 20;
			efekPetBer = 20;
		}
		if(level >= 72){
			lHeHas = 5;
			maxTimeAgility = 12;
			costHeHas = 50;
			efekHeHas = 50;
		}
		else if(level >= 58){
			lHeHas = 4;
			maxTimeAgility = 10;
			costHeHas = 40;
			efekHeHas = 45;
		}
		else if(level >= 44){
			lHeHas = 3;
			maxTimeAgility = 8;
			costHeHas = 30;
			efekHeHas = 40;
		}
		else if(level >= 30){
			lHeHas = 2;
			maxTimeAgility = 6;
			costHeHas = 25;
			efekHeHas = 35;
		}
		else if(level >= 16){
			lHeHas = 1;
			maxTimeAgility = 4;
			costHeHas = 20;
			efekHeHas = 30;
		}
		if(level >= 64){
			lvlIce = 5;
			costIce = 75;
			efekIce = 40;
		}
		else if(level >= 50){
			lvlIce = 4;
			costIce = 60;
			efekIce = 35;
		}
		else if(level >= 36){
			lvlIce = 3;
			costIce = 45;
			efekIce = 30;
		}
		else if(level >= 22){
			lvlIce = 2;
			costIce = 37;
			efekIce = 25;
		}
		else if(level >= 8){
			lvlIce = 1;
			costIce = 30;
			efekIce = 20;
		}
		if(level >= 60){
			lvlFire = 5;
			costFire = 75;
			efekFire = 40;
		}
		else if(level >= 46){
			lvlFire = 4;
			costFire = 60;
			efekFire = 35;
		}
		else if(level >= 32){
			lvlFire = 3;
			costFire = 45;
			efekFire = 30;
		}
		else if(level >= 18){
			lvlFire = 2;
			costFire = 37;
			efekFire = 25;
		}
		else if(level >= 1){
			lvlFire = 1;
			costFire = 30;
			efekFire = 20;
		}
	}
	@Override
	public void act(){
		super.act();
		switch(state){
			// Recoil: for four frames x and y each move by -3, then the sprite snaps back to its
			// base position. Negative hp is raised to 0.
			case -6:
				if(cTime < 4){
					cTime++;
					x-=3;
					y-=3;
				}
				else{
					if (hp<0)hp=0;
					x = baseX;
					y = baseY;
					state = 0;
				}
				break;
			case -5:
				if(ctr<3)ctr++;
				else ctr = 0;
				// The falling sprite drops 15 per frame and is clamped at y-19. On arrival, state
				// -6 starts and the first free damage popup is used. If all five popups are
				// active, none is shown.
				if(yDamBadut<y-19){
					yDamBadut+=15;
					if(yDamBadut>=y-19){
						yDamBadut = y-19;
						state = -6;
						cTime = 0;
						for(i=0;i<5;i++){
							if(!damageCounter[i].isActive){
								damageCounter[i].setUIDamage(x, y, isFinHeal, yHati);
								break;
							}
						}
					}
				}
				break;
			case -4:
				if(ctr<3)ctr++;
				else ctr = 0;
				// The heart rises 14 per frame while cycling idxHati through 0..7. Once it is at
				// or above y, idxHati counts up to 5 before the heal lands.
				if(yHati>y){
					yHati-=14;
					if(idxHati<7)idxHati++;
					else idxHati = 0;
					if(yHati<=y)idxHati = 0;
				}
				else{
					if(idxHati<5)idxHati++;
					else{
						state = 0;
						ctr = 0;
						isFinHeal = true;
						// The heal is a tenth of maxHp, truncated, e.g. 160 gives 16. hp is then
						// clamped to maxHp.
						damage = maxHp/10;//total rata-rata dia setiap ngeheal
						for(i=0;i<5;i++){
							if(!healCounter[i].isActive){
								healCounter[i].setUIDamage(x, y, false, damage);
								break;
							}
						}
						hp += damage;//heal dia
						if(hp>maxHp)hp=maxHp;
					}
				}
				break;
			case -3:
				if(ctr<3)ctr++;
				else ctr = 0;
				break;
			case -2:
				// After reaching 6, the frame loops over 4..6 and does not return to 0.
				if(ctr<6)ctr++;
				else ctr = 4;
				break;
			case -1:
				if(ctr<5)ctr++;
				else ctr = 0;
				break;
			case 0:
				if(ctr<3)ctr++;
				else ctr = 0;
				break;
			case 1:
				// The hit lands only when cTime runs out. Then tempE loses damage and receives the
				// hit reaction. ctr stops advancing at 5.
				if(cTime>0)cTime--;
				else{
					state = 0;
					tempE.hp-=damage;
					tempE.setKegebuk(tipeAttack, damage, isCrit);
					ctr = 0;//ampe cycle 6 saja
				}
				if(ctr<5)ctr++;
				break;
			case 2:
				// The same recoil as state -6, but only two frames long.
				if(cTime<2){
					cTime++;
					x-=3;
					y-=3;
				}
				else{
					if (hp<0)hp=0;
					x = baseX;
					y = baseY;
					state = 0;
				}
				break;
			case 3:
				if(ctr<3)ctr++;
				else ctr = 0;
				// Mirror of state -4: the heart descends 15 per frame to y+20, then heals by
				// damHealLucyan.
				if(yHati<y+20){
					yHati+=15;
					if(idxHati<7)idxHati++;
					else idxHati = 0;
					if(yHati>=y+20){
						yHati = y+20;
						idxHati = 0;
					}
				}
				else{
					if(idxHati<5)idxHati++;
					else{
						state=0;
						ctr = 0;
						isFinHeal = true;
						for(i=0;i<5;i++){
							if(!healCounter[i].isActive){
								healCounter[i].setUIDamage(x, y, false, damHealLucyan);
								break;
							}
						}
						hp += damHealLucyan;//heal dia
						if(hp>maxHp)hp=maxHp;
					}
				}
				break;
			case 4:
				// After a four-frame lead-in, state 5 applies amount to hp.
				if(ctr<3)ctr++;
				else{
					state = 5;
					ctr = 0;
				}
				break;
			case 5:
				//healed
				if(cTime>0){
					// cTime drops once every five frames, and amount is added only when it reaches
					// 0. If state 5 starts with cTime at 0, nothing is added and the state is left
					// unchanged.
					if(ctr<4)ctr++;
					else{
						ctr = 0;
						cTime--;
						if(cTime<=0){
							state = 0;//reset state
							hp += amount;
							if(hp>maxHp)hp=maxHp;
						}
					}
				}
				break;
			case 6:
				// Same timing as states 4 and 5, but amount is added to mp and capped at maxMp.
				if(ctr<3)ctr++;
				else{
					state = 7;
					ctr = 0;
				}
				break;
			case 7:
				//healed
				if(cTime>0){
					if(ctr<4)ctr++;
					else{
						ctr = 0;
						cTime--;
						if(cTime<=0){
							state = 0;//reset state
							mp += amount;
							if(mp>maxMp)mp=maxMp;
						}
					}
				}
				break;
			case 8:
				// After nine frames, tipeAttack 3 sets tBerserk and 4 sets tHaste, both without
				// attacking. Any other type moves on to the hit in state 1.
				if(ctr<8)ctr++;
				else{
					if(tipeAttack == 3){
						state = 0;//reset state
						ctr = 0;
						tBerserk = efekPetBer;
					}
					else if(tipeAttack == 4){
						state = 0;//reset state
						ctr = 0;
						tHaste = efekHeHas;
					}
					else{
						ctr = 0;
						state = 1;
					}
				}
				break;
		}
		// damageCounter and healCounter must each hold at least five elements.
		for(i=0;i<5;i++){
			if(damageCounter[i].isActive)damageCounter[i].act();
			if(healCounter[i].isActive)healCounter[i].act();
		}
	}
}
