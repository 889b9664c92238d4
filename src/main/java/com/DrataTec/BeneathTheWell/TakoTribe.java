/*
 * Holds a position and an animation frame that act() cycles through 0, 1, 2, 3 and back to 0;
 * setTribe places it and restarts at frame 0.
 */
package com.DrataTec.BeneathTheWell;

public class TakoTribe 
{
	//POSISI
	public int x,y;
	//ANIMASI
	public int cIdx;
	
	public void setTribe(int x,int y)
	{
		this.x = x;
		this.y = y;
		cIdx = 0;
	}
	
	public void act()
	{
		if(cIdx < 3) cIdx++;
		else cIdx = 0;
	}
}
