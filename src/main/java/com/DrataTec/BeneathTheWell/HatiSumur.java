/*
 * A heart whose y decreases by vy each frame, so a positive vy moves it toward the top. It
 * deactivates at y ≤ -15, while cycling frames 0..7. State 1 plays an end animation from cIdx up
 * to 5 and then deactivates it.
 */
package com.DrataTec.BeneathTheWell;

public class HatiSumur {
	public boolean isActive;
	public int x, y;
	public int state;
	public int cIdx;
	private int vy;

	HatiSumur() {

	}

	public void createObstacle(int x, int y, int vy, int cIdx) {
		this.x = x;
		this.y = y;
		this.vy = vy;
		this.isActive = true;
		state = 0;
		this.cIdx = cIdx;
	}

	public void act() {
		switch (state) {
		case 0:// jatuh
			y -= vy;
			if (y <= -15)
				isActive = false;// suadah keluar
			if (cIdx < 7) {
				cIdx++;
			} else
				cIdx = 0;
			break;
		case 1:// mati
			if (cIdx < 5) {
				cIdx++;
			} else
				isActive = false;
			break;
		}
	}
}
