/*
 * Shows a tree as a flat RecyclerView list: nodes holds only the visible nodes in display order,
 * and each node's level is its view type. Expanding a node inserts its children after it, and
 * collapsing removes its descendants. Checking a node pushes its state down to its descendants and
 * recomputes its ancestors. Every such change goes through updateNodes, which applies a
 * ListTransform in an AsyncTask's onPostExecute and then notifies. reload gathers checked nodes
 * under the visible roots and hands them to the listener set with setDataListener, while
 * subclasses supply the visible list through refreshNodes and a holder class per level.
 */
package com.fenrilio.helper.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.sign.SignatureHash;
import com.fenrilio.helper.sign.SignatureHashV2;
import com.fenrilio.helper.sign.SignatureVerifier;
import com.fenrilio.helper.util.BackgroundTask;
import com.fenrilio.helper.util.ReflectUtil;

import static com.fenrilio.helper.adapter.TreeAdapter.TreeNode.CHECKED;
import static com.fenrilio.helper.adapter.TreeAdapter.TreeNode.EPSILON;
import static com.fenrilio.helper.adapter.TreeAdapter.TreeNode.UNCHECKED;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 构建节点树
 */
@SignatureHash
@SignatureHashV2
public abstract class TreeAdapter extends RecyclerView.Adapter<TreeAdapter.TreeViewHolder> {
    /**
     * Receives reload's result: either non-unchecked leaves, or non-unchecked roots with their
     * children filtered.
     */
    public interface OnDataLoadedListener {
        public void onLoaded(ArrayList<TreeNode> model);
    }

    /**
     * Holders must declare a constructor taking a single View, which onCreateViewHolder calls
     * reflectively.
     */
    public static abstract class TreeViewHolder<I>
            extends RecyclerView.ViewHolder {

        public TreeViewHolder(View itemView) {
            super(itemView);
        }

        public abstract int getLayoutRes();

        public abstract void bind(Context context, TreeAdapter model, I item);
    }

    /**
     * checkState is UNCHECKED, CHECKED or EPSILON for a partly checked node; level is 0 for roots
     * and one more per generation, and NONE marks a node made by copy.
     */
    public static abstract class TreeNode<I extends TreeNode> {
        public final static int NONE = -1;
        public final static float UNCHECKED = 0 / 1F;
        public final static float CHECKED = 1 / 1F;
        public final static float EPSILON = 1E-5F;//部分选中
        public int level;
        public boolean expanded;
        public List<I> children = new ArrayList<I>();
        public float checkState;
        public TreeNode parent;

        /**
         * Creates a fresh instance of the same class with level NONE and copies no children,
         * parent or state; null is returned if instantiation fails.
         */
        public I copy() {
            try {
                I node = ReflectUtil.newInstance((Class<I>) getClass());
                node.level = NONE;
                return node;
            } catch (Exception e) {
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        public I createChild() {
            try {
                I node = ReflectUtil.newInstance((Class<I>) getClass());
                children.add(node);
                node.parent = this;
                node.level = level + 1;
                return node;
            } catch (Exception e) {
            }
            return null;
        }
    }

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the visible rows only; collapsed descendants are reachable through children but are
     * absent here.
     */
    private ArrayList<TreeNode> nodes = new ArrayList<TreeNode>();
    /**
     * Per holder class, a holder built on a bare View only to read getLayoutRes.
     */
    private Map<Class<? extends TreeViewHolder>, TreeViewHolder> prototypes = new HashMap<>();
    private LinearLayoutManager layoutManager;
    private OnDataLoadedListener dataListener;

    /**
     * 根据传入的列表生成要显示的节点列表
     */
    protected abstract ArrayList<TreeNode> refreshNodes(ArrayList<TreeNode> list);

    protected abstract Class<? extends TreeViewHolder> getHolderClass(int type);

    /**
     * If SignatureVerifier rejects this adapter, context, inflater and layoutManager stay null.
     */
    public TreeAdapter(Context context, LinearLayoutManager lm) {
        if (!SignatureVerifier.isTrusted(this)) {
            return;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
        layoutManager = lm;
    }

    private ArrayList<TreeNode> getRootNodes(ArrayList<TreeNode> v) {
        ArrayList<TreeNode> items = new ArrayList<TreeNode>();
        for (int i = 0; i < v.size(); i++) {
            TreeNode node = v.get(i);
            if (node.level == 0) {
                items.add(node);
            }
        }
        return items;
    }

    /**
     * Keeps nodes that are CHECKED or EPSILON and recurses into them. The filtered list is
     * assigned back to each kept node's children, so unchecked descendants are removed from the
     * tree itself.
     */
    private ArrayList<TreeNode> getCheckedNodes(ArrayList<TreeNode> v) {
        ArrayList<TreeNode> items = new ArrayList<TreeNode>();
        for (int i = 0; i < v.size(); i++) {
            TreeNode node = v.get(i);

            if (node.checkState == UNCHECKED) {
                continue;
            }
            node.children = getCheckedNodes((ArrayList<TreeNode>) node.children);
            items.add(node);
        }
        return items;
    }

    interface NodeVisitor {
        void visit(TreeNode node);
    }

    /**
     * Visits only leaves whose state is not UNCHECKED; inner nodes are descended into whatever
     * their own state.
     */
    private void visitLeaves(ArrayList<TreeNode> v, NodeVisitor visitor) {
        for (int i = 0; i < v.size(); i++) {
            TreeNode node = v.get(i);
            if (node.children.size() == 0) {
                if (node.checkState != UNCHECKED) {
                    visitor.visit(node);
                }
            } else {
                visitLeaves((ArrayList<TreeNode>) node.children, visitor);
            }
        }
    }

    /**
     * 获取数据的复制
     *
     * @param leavesOnly 是否只获取叶子节点
     */
    public void reload(final boolean leavesOnly) {
        // With leavesOnly, the listener gets a flat list of non-unchecked leaves under the visible
        // roots. Otherwise it gets the non-unchecked roots, each with children filtered by
        // getCheckedNodes.
        new BackgroundTask<ArrayList<TreeNode>>() {
            @SuppressWarnings("unchecked")
            @Override
            protected ArrayList<TreeNode> doInBackground() {
                final ArrayList<TreeNode> list = new ArrayList<TreeNode>();
                if (leavesOnly) {
                    visitLeaves(getRootNodes(nodes),
                            new NodeVisitor() {
                                @Override
                                public void visit(TreeNode node) {
                                    list.add(node);
                                }
                            });
                } else {
                    list.addAll(getCheckedNodes(getRootNodes(nodes)));
                }
                return list;
            }

            @Override
            protected void onPostExecute(ArrayList<TreeNode> list) {
                if (dataListener != null) {
                    dataListener.onLoaded(list);
                }
            }

        };
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The level doubles as the view type, so getHolderClass and onCreateViewHolder receive a
        // level, not a row position.
        return nodes.get(position).level;
    }

    @Override
    public void onBindViewHolder(TreeViewHolder holder, int position) {
        holder.bind(context, this, nodes.get(position));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public TreeViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        TreeViewHolder holder = null;
        try {
            Class<? extends TreeViewHolder> clazz = getHolderClass(position);
            if (!prototypes.containsKey(clazz)) {
                prototypes.put(clazz, (holder = ReflectUtil.construct(clazz,
                        new Class[]{View.class},
                        new Object[]{new View(context)})));
            } else {
                holder = prototypes.get(clazz);
            }
            holder = ReflectUtil.construct(clazz,
                    new Class[]{View.class},
                    new Object[]{ScaleHelper.getInstance().scale((ViewGroup) inflater.inflate(holder.getLayoutRes(), parent, false))});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return holder;
    }

    public void collapseAll() {
        // Empties the cloned list and lets refreshNodes build the visible list from nothing.
        updateNodes(null, true, false, new ListTransform() {
            @Override
            public ArrayList<TreeNode> transform(ArrayList<TreeNode> list) {
                list.clear();
                return refreshNodes(list);
            }
        });
    }

    public void refresh() {
        // With replace false, the transform gets nodes itself and returns it unchanged, so this
        // only notifies.
        updateNodes(null, false, false, new ListTransform() {

            @Override
            public ArrayList<TreeNode> transform(ArrayList<TreeNode> list) {
                return list;
            }
        });
    }

    interface ListTransform {
        ArrayList<TreeNode> transform(ArrayList<TreeNode> list);
    }

    @TargetApi(3)
    private synchronized void updateNodes(final TreeNode node, final boolean replace, final boolean scroll, final ListTransform transform) {
        new AsyncTask<Void, Void, ArrayList<TreeNode>>() {
            @SuppressWarnings("unchecked")
            @Override
            protected ArrayList<TreeNode> doInBackground(final Void... input) {
                return null;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void onPostExecute(ArrayList<TreeNode> result) {
                ArrayList<TreeNode> list = transform.transform((ArrayList<TreeNode>) (replace ? nodes.clone() : nodes));
                if (replace) {
                    nodes.clear();
                    nodes.addAll(list);
                }
                // scroll needs a non-null node, which is why collapseAll and refresh pass null
                // with scroll false. The scroll happens only when the node ended up expanded.
                if (scroll && node.expanded) {
                    layoutManager.scrollToPosition(nodes.indexOf(node));
                }
                notifyDataSetChanged();
            }
        }.execute();
    }

    public void toggleCheck(final TreeNode node) {
        updateNodes(node, true, false, new ListTransform() {

            @Override
            public ArrayList<TreeNode> transform(
                    ArrayList<TreeNode> list) {
                // Anything but CHECKED, including EPSILON, becomes CHECKED, so toggling a partly
                // checked node checks it. Ancestors are recomputed before descendants are
                // overwritten. The parent's sum reads only its direct children, so this order does
                // not change the result.
                node.checkState = node.checkState == CHECKED ? UNCHECKED : CHECKED;
                propagateUp(node.parent);
                propagateDown(node);
                return list;
            }

            // Copies this node's state to every descendant, depth first.
            public void propagateDown(TreeNode n) {
                for (int i = 0; i < n.children.size(); i++) {
                    final TreeNode child = (TreeNode) n.children.get(i);
                    child.checkState = n.checkState;
                    propagateDown(child);
                }
            }

            // Sums the direct children's states: 0 gives UNCHECKED, a sum equal to the child count
            // gives CHECKED, and anything else gives EPSILON. Children at 1, 1 and 0 sum to 2 of
            // 3, so the parent becomes EPSILON, and any partly checked child keeps the sum off
            // both ends. The recomputation repeats up to the root.
            public void propagateUp(final TreeNode p) {
                if (p != null) {
                    float sum = 0;
                    for (int i = 0; i < p.children.size(); i++) {
                        sum += ((TreeNode) p.children.get(i)).checkState;
                    }
                    p.checkState = sum == UNCHECKED ? UNCHECKED
                            : sum == p.children.size() * CHECKED ? CHECKED : EPSILON;
                    propagateUp(p.parent);
                }
            }
        });
    }

    public void setDataListener(OnDataLoadedListener listener) {
        this.dataListener = listener;
    }

    public void toggleNode(final TreeNode node) {
        toggleNodeExpansion(node, false, false);
    }

    public void toggleNodeRecursive(final TreeNode node, final boolean recursive) {
        toggleNodeExpansion(node, recursive, false);
    }

    /**
     * toggleSibling also serves as updateNodes' scroll flag, so only toggles that collapse
     * siblings scroll to the node once it is expanded.
     */
    public void toggleNodeExpansion(final TreeNode node,
                                    final boolean recursive, final boolean toggleSibling) {
        updateNodes(node, true, toggleSibling, new ListTransform() {
            // When expanding, returns the list index just after the last node it inserted, and
            // when collapsing returns -1. The recursive branch uses that index to place each next
            // child after the previous child's whole subtree.
            private int applyExpansion(
                    ArrayList<TreeNode> list,
                    TreeNode n,
                    final boolean expand,
                    final boolean recursive, final boolean toggleSibling) {
                int index = -1;
                final ArrayList<TreeNode> children = (ArrayList<TreeNode>) n.children;
                n.expanded = expand;
                if (expand) {
                    if (toggleSibling) {
                        // For a root, the siblings come from a clone of the whole visible list, so
                        // every other visible node is collapsed, not only the other roots.
                        ArrayList<TreeNode> siblings = (ArrayList<TreeNode>) (n.parent == null ? list.clone() : n.parent.children);
                        for (int i = 0; i < siblings.size(); i++) {
                            TreeNode sibling = siblings.get(i);
                            if (sibling != n) {
                                sibling.expanded = false;
                                applyExpansion(list, sibling, false, recursive, toggleSibling);
                            }
                        }
                    }
                    // n must already be in list; if indexOf returns -1, the children are inserted
                    // at index 0.
                    index = (list.indexOf(n) + 1);
                    if (recursive) {
                        for (int i = 0; i < children.size(); i++) {
                            TreeNode child = children.get(i);
                            list.add(index, child);
                            index = applyExpansion(list, child, expand, recursive, false);
                        }
                    } else {
                        // With [R1, R2] and R1's children [a, b], expanding R1 gives [R1, a, b,
                        // R2].
                        list.addAll(index, children);
                    }

                } else {
                    // Each child's subtree is collapsed and removed before the child itself, so
                    // every descendant's expanded flag ends false.
                    for (int i = 0; i < children.size(); i++) {
                        TreeNode child = children.get(i);
                        applyExpansion(list, child, expand, recursive, toggleSibling);
                        list.remove(child);
                    }
                    index = -1;
                }
                return index;
            }

            @Override
            public ArrayList<TreeNode> transform(ArrayList<TreeNode> list) {
                // Inverts the node's current expanded flag.
                applyExpansion(list, node, !node.expanded, recursive, toggleSibling);
                return list;
            }
        });
    }
}
