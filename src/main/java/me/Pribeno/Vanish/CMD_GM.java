/*
 * Sets the sender's game mode from a single numeric argument, with 0 to 3 mapping to survival,
 * creative, adventure and spectator, each with a sound, chat message and title. Permission is
 * checked first; without it the shared no-permission message is sent and nothing else runs.
 */
package me.Pribeno.Vanish;

import me.Pribeno.Main.Main;
import me.Pribeno.Main.TitleAPI;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_GM implements CommandExecutor  {
	@Override
	    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
	        // Console senders are refused before the cast below, so it cannot fail.
	        if (!(sender instanceof Player)) {
	            sender.sendMessage("Du musst ein Spieler sein!");
	            return true;
	        }
		Player p = (Player) sender;
	        if(!p.hasPermission("mini.gm")) {
	        	p.sendMessage(Main.fehler);	
	            return true;
	        }
	        // No argument only prints usage; the next check then fails, and the method falls
	        // through to the final return.
	        if(args.length == 0) {
	            p.sendMessage("Benutze /gm 0|1|2|3");
	        }
	        // Only exactly one argument is parsed; two or more produce no reply at all.
	        if(args.length == 1) {
	            // Lower-casing has no effect on the digits matched here: "1" picks creative, while
	            // "c" or "creative" reaches default.
	            switch(args[0].toLowerCase()) {
	                case "0" : {
	                    p.setGameMode(GameMode.SURVIVAL);
	    				p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 1);
	    				p.sendMessage(Main.prefix+"§2Dein Spielmodus wurde auf §4§l§nSURVIVAL §2geändert");
	    				TitleAPI.sendTitle(p, 20, 50, 20, "§4§l§nÜBERLEBEN", "§6§lModus");
	                    return true;
	                }
	                    case "1" : {
	                        p.setGameMode(GameMode.CREATIVE);
	        				p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 1);
	        				p.sendMessage(Main.prefix+"§2Dein Spielmodus wurde auf §4§l§nCREATIVE §2geändert");
	        				TitleAPI.sendTitle(p, 20, 50, 20, "§a§l§nCREATIVE", "§6§lModus");
	                        return true;
	                    }
	                        case "2" : {
	                            p.setGameMode(GameMode.ADVENTURE);
	            				p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 1);
	            				p.sendMessage(Main.prefix+"§2Dein Spielmodus wurde auf §4§l§nABENTEUER §2geändert");
	            				TitleAPI.sendTitle(p, 20, 50, 20, "§c§l§nABENTEUER", "§6§lModus");
	                            return true;
	                        }
	                            case "3" : {
	                                p.setGameMode(GameMode.SPECTATOR);
	                				p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 1);
	                				p.sendMessage(Main.prefix+"§2Dein Spielmodus wurde auf §4§l§nSPECTATOR §2geändert");
	                				TitleAPI.sendTitle(p, 20, 50, 20, "§1§l§nSPECTATOR", "§6§lModus");
	                                return true;
	                            }
	            // Any unmatched argument gets a usage hint and then returns true from the end of
	            // the method.
	            default: {
	                p.sendMessage("Benutze /gamemode 0|1|2|3");
	                
	            }
	            }
	        }
	        // Returning true in every path keeps Bukkit from printing the command's usage text
	        // from the descriptor.
	        return true;
	    }
	}
