/*
 * Plugin entry point: onEnable binds each command name to its executor and registers the join
 * listener, while onDisable only prints a banner. The static fields are global state that other
 * classes read directly: prefix starts most chat replies, and fehler is the shared no-permission
 * reply built from it.
 */
package me.Pribeno.Main;

import me.Pribeno.Listener.ListenerJoin;
import me.Pribeno.Vanish.CMD_Build;
import me.Pribeno.Vanish.CMD_Day;
import me.Pribeno.Vanish.CMD_GM;
import me.Pribeno.Vanish.CMD_Night;
import me.Pribeno.Vanish.CMD_Sun;
import me.Pribeno.Vanish.CMD_V;
import me.Pribeno.Vanish.TP;
import me.Pribeno.Vanish.TPALL;
import me.Pribeno.Vanish.TPHERE;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	public static String world = "world";
	public static String prefix = "§7[§6System§7] ";
	
	/**
	 * Built once at class load from prefix, so changing prefix later at runtime does not update
	 * this message.
	 */
	public static String fehler = prefix+"§cDu hast keine §4§lBerechtigung §f§cfür diesen Command";
	
	public static Location pos1;
	public static Location pos2;
	
	public void onEnable() {
		System.out.println(" ");
		System.out.println("##################################");
		System.out.println("#  Essentials wurde aktiviert!  #");
		System.out.println("#      Plugin by Nexo.     #");
		System.out.println("##################################");
		System.out.println(" ");
		
		// getCommand returns null for a name not declared in the plugin's descriptor, so each name
		// used here must be declared there or enabling fails with an exception.
		getCommand("v").setExecutor(new CMD_V());
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new ListenerJoin(), this);
	
		getCommand("teleport").setExecutor(new TP());
		getCommand("teleportall").setExecutor(new TPALL());
		getCommand("teleporthere").setExecutor(new TPHERE());
	
		getCommand("day").setExecutor(new CMD_Day());
		getCommand("night").setExecutor(new CMD_Night());
		getCommand("sun").setExecutor(new CMD_Sun());
		getCommand("gm").setExecutor(new CMD_GM());
		
		getCommand("build").setExecutor(new CMD_Build());
	
	
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	
	}
	public void onDisable() {
		System.out.println(" ");
		System.out.println("##################################");
		System.out.println("#  Essentials wurde deaktiviert!  #");
		System.out.println("#      Plugin by Nexo.     #");
		System.out.println("##################################");
		System.out.println(" ");
	}
}
