package unnamed;

/** One step of the path to a value: 0 the start object, 1 its superclass, else the field {@link #name}. */
public class PathNode {

    public final String className;
    public final String name;
    public final int type;

    public PathNode(String className, String name, int type) {
        this.className = className;
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        // For logs: type 2, class A and name b give "2 A b".
        return type + " " + className + " " + name;
    }
}
