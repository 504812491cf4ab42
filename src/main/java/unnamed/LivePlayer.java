/*
 * A player built from a PlayerConfig whose isLive check always reports false.
 */
package unnamed;

public final class LivePlayer extends BasePlayer {
    
    public LivePlayer(PlayerConfig config) {
        super(config);
    }
    
    @Override
    public final boolean isLive() {
        return false;
    }
}
