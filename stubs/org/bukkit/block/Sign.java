// Stand-in for Bukkit's Sign: its lines live on the block, so update has nothing to write.
package org.bukkit.block;

public class Sign {
	private final String[] lines = {"", "", "", ""};

	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
	public String[] getLines() { return lines.clone(); }
	public boolean update() { return true; }
}
