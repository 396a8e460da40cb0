package markdown;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Orders the plugins: {@link #plugins} receives them as they are configured, and
 * {@link #pending} holds those whose configuration is running.
 */
public final class PluginRegistry {

    public final List<MarkdownPlugin> origin;
    public final ArrayList<MarkdownPlugin> plugins = new ArrayList<>();
    public final HashSet<MarkdownPlugin> pending = new HashSet<>();

    public PluginRegistry(List<MarkdownPlugin> origin) {
        this.origin = origin;
    }
}
