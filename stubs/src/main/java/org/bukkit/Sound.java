// Stand-in for the Bukkit API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	LEVEL_UP, CAT_MEOW, CAT_HIT, ENDERMAN_TELEPORT
}
