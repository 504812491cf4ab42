/*
 * Topic name tied to an app id and checked when built. The constructor strips a leading "/topics/"
 * (8 characters) and rejects a null or non-matching name by logging and throwing
 * NullPointerException. It builds key from appId, "!" and the raw, unstripped name. equals and
 * hashCode use appId and the stripped name but not key, so "/topics/news" and "news" under one app
 * are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.regex.Pattern;

public final class Topic {
    public static final Pattern TOPIC_PATTERN = Pattern.compile("");
    public final String appId;
    public final String key;
    public final String name;

    public Topic(String appId, String rawName) {
        String name;
        if (rawName != null && rawName.startsWith("/topics/")) {
            name = rawName.substring(8);
        } else {
            name = rawName;
        }
        if (name == null || !TOPIC_PATTERN.matcher(name).matches()) {
            Logger2.error(StringConcat.concat("Invalid topic name: ", name, " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}."));
            throw null;
        }
        this.name = name;
        this.appId = appId;
        this.key = LogUtil.join(appId, "!", rawName);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Topic)) {
            return false;
        }
        Topic t = (Topic) o;
        return this.name.equals(t.name) && this.appId.equals(t.appId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.appId, this.name});
    }
}
