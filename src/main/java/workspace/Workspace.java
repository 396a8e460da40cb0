package workspace;

/**
 * Reader state that textio's work buffers carry beside their arrays; nothing reads it yet.
 */
public final class Workspace {
}
