// Stand-in for a Cannons cannon.
package at.pavlov.cannons.cannon;

public class Cannon {
	private boolean onShip;

	public void setOnShip(boolean onShip) { this.onShip = onShip; }

	public boolean isOnShip() { return onShip; }
}
