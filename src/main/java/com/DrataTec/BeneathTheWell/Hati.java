/*
 * A heart that drifts left 2 per frame while weaving vertically. Its vertical speed swings between
 * -range and range in steps of 2, e.g. range 6 gives 0,2,4,6 before reversing. State 1 plays six
 * end frames and then deactivates it.
 */
package com.DrataTec.BeneathTheWell;

public class Hati {
	public boolean isActive;
	public int x, y;
	public int cIdx;
	public int state;
	private int vx, vy, maxVy;//0 adalah horizontal, 1 adalah vertikal
	private boolean isNaek;
	//state 0 jalan kiri, 1 mati
	Hati(){

	}
	public void createObstacle(int y, int range){
		x = 400;
		this.y = y;
		vx = 2;
		maxVy = range;
		isActive = true;
		cIdx = 0;
		vy = 0;
		state = 0;
	}
	public void act(){
		switch(state){
			case 0://jalan kiri
				x -= vx;
				y -= vy;
				// Once x reaches -15 it is off screen and inactive.
				if(x<=-15)isActive = false;//suadah keluar
				if(isNaek){
					vy-=2;
					if(vy<=-maxVy)isNaek = false;
				}
				else{
					vy+=2;
					if(vy>=maxVy)isNaek = true;
				}
				if(cIdx<7){
					cIdx++;
				}
				else cIdx = 0;
				break;
			case 1://mati
				if(cIdx<5){
					cIdx++;
				}
				else isActive = false;
				break;
		}
	}
}
