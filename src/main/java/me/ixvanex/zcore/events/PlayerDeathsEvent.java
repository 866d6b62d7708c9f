/*
 * Listens for player deaths and replaces the server's death message with a configured one chosen
 * by the last damage cause. onPlayerDeath reads that cause, picks the matching Message, and fills
 * a Replaceable with {PLAYER} and, for melee, projectile and thorns deaths, {KILLER}. getOwner
 * traces a projectile back to the living entity that fired it. Causes without a case, and deaths
 * with no recorded damage, keep the default message untouched.
 */
package me.ixvanex.zcore.events;

import com.zenrarix.mcpluginbase.message.Message;
import com.zenrarix.mcpluginbase.message.Replaceable;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathsEvent implements Listener {

    public void onEntityDeath(EntityDamageByEntityEvent e) {

    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {

        // {PLAYER} is always the dead player's plain name, set before the cause is known so that
        // every message can use it.
        Replaceable rpl = new Replaceable("{PLAYER}", e.getEntity().getName());
        // Stays null for any cause without a case, which the check at the end relies on to keep
        // the default message.
        Message msg = null;

        // A death with no recorded damage, such as health set to zero, keeps the default message.
        if (e.getEntity().getLastDamageCause() == null)
            return;

        switch (e.getEntity().getLastDamageCause().getCause()) {

            case ENTITY_ATTACK:
                msg = Message.PLAYER_DEATH_MONSTER;
                // The cause alone does not guarantee that the damage event carries a damager, so
                // the cast only happens after this check; otherwise no {KILLER} key is added.
                if (e.getEntity().getLastDamageCause() instanceof EntityDamageByEntityEvent) {
                    EntityDamageByEntityEvent edbee = (EntityDamageByEntityEvent) e.getEntity().getLastDamageCause();
                    // The damager is whatever entity struck the blow, so for a mob this is the
                    // mob's name rather than a player's.
                    rpl.add("{KILLER}", edbee.getDamager().getName());
                }
                break;

            case PROJECTILE:
                msg = Message.PLAYER_DEATH_PROJECTILE;
                if (e.getEntity().getLastDamageCause() instanceof EntityDamageByEntityEvent) {
                    EntityDamageByEntityEvent edbee = (EntityDamageByEntityEvent) e.getEntity().getLastDamageCause();
                    // For a projectile hit the damager is the projectile itself, so getOwner is
                    // needed to reach whoever fired it.
                    LivingEntity projectileKiller = getOwner((Projectile) edbee.getDamager());

                    // Null covers both projectile types that getOwner does not list and shooters
                    // that are not living entities.
                    if (projectileKiller != null) {
                        rpl.add("{KILLER}", projectileKiller.getName());
                    } else
                        rpl.add("{KILLER}", "something else");
                }
                break;

            case SUICIDE:
                msg = Message.PLAYER_DEATH_SUICIDE;
                break;

            case FALL:
                msg = Message.PLAYER_DEATH_FALL;
                break;

            case FIRE:
                msg = Message.PLAYER_DEATH_FIRE;
                break;

            case LAVA:
                msg = Message.PLAYER_DEATH_LAVA;
                break;

            case VOID:
                msg = Message.PLAYER_DEATH_VOID;
                break;

            case MAGIC:
                msg = Message.PLAYER_DEATH_MAGIC;
                break;

            case POISON:
                msg = Message.PLAYER_DEATH_POISON;
                break;

            case THORNS:
                msg = Message.PLAYER_DEATH_THORNS;

                // Unlike the other killer cases, this uses the display name, so a nickname set on
                // the player appears in the message.
                Player killer = e.getEntity().getKiller();

                // getKiller() only returns players, so a non-player killer shows up as null
                if (killer instanceof Player)
                    rpl.add("{KILLER}", killer.getDisplayName());
                else
                    rpl.add("{KILLER}", "something else");

                break;

            case WITHER:
                msg = Message.PLAYER_DEATH_WITHER;
                break;

            case CONTACT:
                msg = Message.PLAYER_DEATH_CONTACT;
                break;
            case DROWNING:
                msg = Message.PLAYER_DEATH_DROWNING;
                break;

            case LIGHTNING:
                msg = Message.PLAYER_DEATH_LIGHTNING;
                break;

            case STARVATION:
                msg = Message.PLAYER_DEATH_STARVATION;
                break;

            case SUFFOCATION:
                msg = Message.PLAYER_DEATH_SUFFOCATION;
                break;

            case DRAGON_BREATH:
                msg = Message.PLAYER_DEATH_DRAGON_BREATH;
                break;

            case FALLING_BLOCK:
                msg = Message.PLAYER_DEATH_FALLING_BLOCK;
                break;

            case FLY_INTO_WALL:
                msg = Message.PLAYER_DEATH_FLY_INTO_WALL;
                break;

            case BLOCK_EXPLOSION:
                msg = Message.PLAYER_DEATH_BLOCK_EXPLOSION;
                break;

            case ENTITY_EXPLOSION:
                msg = Message.PLAYER_DEATH_ENTITY_EXPLOSION;
                break;

            case HOT_FLOOR:
                msg = Message.PLAYER_DEATH_HOT_FLOOR;
                break;

        }

        // When no case matched, the server's own death message is left in place.
        if (msg != null)
            e.setDeathMessage(msg.getString(rpl));

    }

    /**
     * Gets the entity that shot a projectile
     *
     * @param projectile the projectile
     * @return Living entity that fired the projectile or null
     */
    private LivingEntity getOwner(Projectile projectile) {
        // Only the listed projectile types are traced back; any other type, such as a thrown egg,
        // yields null.
        switch (projectile.getType()) {
            case ARROW:
            case SNOWBALL:
            case DRAGON_FIREBALL:
            case FIREBALL:
            case SHULKER_BULLET:
            case SMALL_FIREBALL:
            case LINGERING_POTION:
            case SPECTRAL_ARROW:
            case TIPPED_ARROW:
            case SPLASH_POTION:
            case WITHER_SKULL:
            case LLAMA_SPIT:
                try {
                    // getShooter returns a ProjectileSource, which can be a non-living source such
                    // as a block; the failed cast is caught and turned into null.
                    return (LivingEntity) projectile.getShooter();
                } catch (ClassCastException e) {
                    return null;
                }
            default:
                return null;
        }
    }
}
