/*
 * Holds integers in a private ArrayDeque, which clearAll empties.
 */
package com.DrataTec.BeneathTheWell;

import java.util.ArrayDeque;

public class MyQueue 
{
	//ISI
	private ArrayDeque<Integer> isi = new ArrayDeque<Integer>();
	
	public void clearAll()
	{
		isi.clear();
	}
}
