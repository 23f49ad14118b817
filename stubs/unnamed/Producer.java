// Stand-in for Compose ParentDataModifierNode.modifyParentData.
package unnamed;

public interface Producer {
    Object transform(Object parentData);
}
