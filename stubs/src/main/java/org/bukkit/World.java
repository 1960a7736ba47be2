// Stand-in for the Bukkit API: a world keeps its time and storm.
package org.bukkit;

public class World {
	private final String name;
	private long time;
	private boolean storm;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
		System.out.println(name + " time " + time);
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		System.out.println(name + " storm " + storm);
	}
}
