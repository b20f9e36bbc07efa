package unnamed;

/** The chain of steps a permission request goes through. */
public interface PermissionChain {
}
