/*
 * Reveals dialog lines one character at a time, with counter holding how many characters of each
 * line are shown. act(i) grows line i by one only once line i-1 is complete, isFinished checks the
 * last line, and makeFinish shows everything at once. The type-only constructor leaves dialog and
 * counter null.
 */
package com.DrataTec.BeneathTheWell;

public class DialogText 
{
	public String chara;
	public String[] dialog;
	public int[] counter;
	public int type;
	public int orang;
	private int i;
	
	public DialogText(int type)
	{
		this.type = type;
		chara = null;
		dialog = null;
	}
	
	public DialogText(int type, String nama,String[] dialog,int orang)
	{
		this.chara = nama;
		this.dialog = dialog;
		this.type = type;
		this.orang = orang;
		counter = new int[dialog.length];
	}
	
	public boolean isFinished()
	{
		return dialog[dialog.length - 1].length() == counter[dialog.length - 1];
	}
	
	public void makeFinish()
	{
		for(i = 0; i < dialog.length; i++)
			counter[i] = dialog[i].length();
	}
	
	public void act(int i)
	{
		if(i == 0)
		{
			if(counter[i] < dialog[i].length())
				counter[i]++;
		}
		else if(counter[i - 1] == dialog[i - 1].length())
		{
			if(counter[i] < dialog[i].length())
				counter[i]++;
		}
	}
}
