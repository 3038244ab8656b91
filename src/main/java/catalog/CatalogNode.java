/*
 * Mutable catalog tree node: id, display name, url, path, expanded and selected flags, and child
 * nodes.
 */
package catalog;

import java.util.List;

public class CatalogNode {

    public String id;           // 节点ID
    public String name;         // 显示名称
    public String url;

    public boolean expanded = false; // 展开状态

    public String path;

    // 子节点
    public List<CatalogNode> children;

    public boolean selected;

    public CatalogNode() {
    }
}
