// Stand-in for Compose RowColumnParentData (cross-axis alignment slot).
package unnamed;

public class Target {
    public Wrapper wrapper;
}
