/*
 * Links a flat list of nodes into trees by testing every pair once with the subclass parent() and
 * child() checks. It returns only the roots and resets each node's icon from its leaf and expanded
 * state along the way.
 */
package com.dorvetec.yzy.treeview;

import com.dorvetec.yzy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点转换工具类
 */
public class NodeHelper {

    public static List<Node> sortNodes(List<Node> nodes){
        List<Node> resultNodes=new ArrayList<>();
        int size=nodes.size();

        // Each pair with i<j is tested once in both directions. For example, if one.parent(two)
        // holds, two is appended to one's children and set to point back at one.
        for(int i=0;i<size;i++){
            Node one=nodes.get(i);
            for(int j=i+1;j<size;j++){
                Node two = nodes.get(j);
                //进行关联
                if(one.parent(two)){
                    //one是two的父节点
                    one.get_childrenList().add(two);
                    two.set_parent(one);
                }else if(one.child(two)){
                    //one是two的子节点
                    two.get_childrenList().add(one);
                    one.set_parent(two);
                }
            }
        }

        // This runs only after all links exist, so isRoot and isLeaf see the finished tree.
        for(int k=0;k<size;k++){
            Node node = nodes.get(k);
            if(node.isRoot()){
                resultNodes.add(node);
            }
            //设置图标
            setNodeIcon(node);
        }
        // Empties the caller's list. The tree is then reachable only through the returned roots.
        nodes.clear();
        return resultNodes;
    }

    private static void setNodeIcon(Node node) {
        // Branches get the up or down arrow from their flag whatever their level. Leaves get -1 as
        // their icon.
        if(!node.isLeaf()){
            if(node.isExpand()){
                node.set_icon(R.drawable.icon_jiantoushang);
            }else{
                node.set_icon(R.drawable.icon_jiantouxia);
            }
        }else{
            node.set_icon(-1);
        }

    }
}
