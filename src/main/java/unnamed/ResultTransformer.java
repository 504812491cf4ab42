/*
 * Maps one Glide Resource to another under the given Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResultTransformer {
    public Resource apply(Resource valueBox, Options transformOptions);
}
