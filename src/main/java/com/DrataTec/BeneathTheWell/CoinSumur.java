/*
 * A coin rises by vy each tick while looping frames 0 to 7, and it deactivates at y -15 or lower.
 * In state 1 the frame continues from its current index up to 5, and then the coin deactivates.
 */
package com.DrataTec.BeneathTheWell;

public class CoinSumur 
{
	//POSISI
	public int x,y;
	//SPEED
	private int vy;
	//ANIMASI
	public int state, cIdx;
	//BOOL
	public boolean isActive;
	
	public void createObstacle(int x,int y,int vy, int cIdx)
	{
		//POSISI
		this.x = x;
		this.y = y;
		//KECEPATAN
		this.vy = vy;
		//STATE & ACTIVE
		isActive = true;
		state = 0;
		//INDEX ANIMASI
		this.cIdx = cIdx;
	}
	
	public void act()
	{
		switch(state)
		{
		case 0://JATUH
			this.y -= vy;
			if(this.y <= - 15)
				isActive = false;
			if(cIdx < 7) cIdx++;
			else cIdx = 0;
			break;
		case 1://PECAH
			if(cIdx < 5) cIdx++;
			else isActive = false;
			break;
		}
	}
}
