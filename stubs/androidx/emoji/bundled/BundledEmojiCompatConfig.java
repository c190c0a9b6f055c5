// Stand-in for androidx.emoji:emoji-bundled's BundledEmojiCompatConfig, which no registry serves:
// the configuration EmojiCompat.init takes (see androidx.emoji.text.EmojiCompat in stubs/).
package androidx.emoji.bundled;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(@NonNull Context context) {
        super(context);
    }
}
