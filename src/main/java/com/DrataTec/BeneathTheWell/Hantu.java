/*
 * A ghost obstacle that enters at x=400 and walks left to 370. It then follows a target height for
 * 30 frames and flees left at 20 per frame until off screen. isNaek and vy come only from
 * cekPosisi, so calling it before act sets the chase direction.
 */
package com.DrataTec.BeneathTheWell;

public class Hantu {
	public boolean isActive;
	public int x, y;
	public int cIdx;
	public int state;
	private int vx, vy; // 0 adalah horizontal, 1 adalah vertikal
	private boolean isNaek;
	private int dTime;

	Hantu(){

	}
	public void createHantu(int y){
		this.y = y;
		x = 400;
		vx = 20;
		vy = 5;
		state = 0;
		isActive = true;
		cIdx = 0;
		dTime = 30;
	}
	public int absol(int x){
		if(x<0){
			return (x)*-1;
		}
		return x;
	}
	public void cekPosisi(int y){
		// The target line is 25 below y. For example, this.y 100 with y 60 gives 100-85 = 15: the
		// ghost moves up at speed 5, and at speed 1 once within 5 pixels.
		if(this.y>y+25){
			isNaek = true;
		}
		else isNaek = false;
		if(absol(this.y - y-25)>5){
			vy = 5;
		}
		else{
			vy = 1;
		}

	}
	public void act(){
		switch(state){
			case 0://jalan ke arah hero
				if(x>370){
					x-=5;
				}
				else{
					state = 1;
				}
				break;
			case 1://ngejar hero
				if(isNaek){
					y-=vy;
					// The chase is kept between 15 and 191.
					if(y<15)y=15;
				}
				else{
					y+=vy;
					if(y>191)y=191;
				}
				if(dTime<=0){
					state=2;
				}
				else dTime--;
				if(cIdx<3){
					cIdx++;
				}
				else cIdx = 0;
				break;
			case 2://kabur
				x-=vx;
				if(x<=-53)isActive = false;//suadah keluar
				if(cIdx<3){
					cIdx++;
				}
				else cIdx = 0;
				break;
			case 3:
				// End animation: five frames, then the ghost deactivates.
				if(cIdx<4)cIdx++;
				else isActive = false;
				break;
		}
	}
}
