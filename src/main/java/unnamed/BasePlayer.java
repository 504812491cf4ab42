/*
 * BasePlayer: a player made from a PlayerConfig; each kind tells whether it plays live (LivePlayer
 * does not).
 */
package unnamed;

public abstract class BasePlayer {
    public final PlayerConfig config;

    public BasePlayer(PlayerConfig config) {
        this.config = config;
    }

    public abstract boolean isLive();
}
