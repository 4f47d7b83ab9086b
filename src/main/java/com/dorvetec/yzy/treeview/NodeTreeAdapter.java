/*
 * Shows a node tree in a ListView as a flat list. nodeLinkedList holds only the visible rows in
 * display order, and each expanded node is followed directly by its visible descendants. A click
 * on a row, or on any view inside it, calls expandOrCollapse. For a branch this splices children
 * into or out of that list, flips the node's flag and refreshes. For a leaf it starts
 * ResourceListActivity with the ids, prices and free count given to the constructor. getView picks
 * the layout, padding and arrow from the node's level and leaf state.
 */
package com.dorvetec.yzy.treeview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvetec.yzy.R;
import com.dorvetec.yzy.view.activity.ResourceListActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * 列表树，Adapter
 */
public class NodeTreeAdapter extends BaseAdapter{

    private Context context;
    /**
     * Held by reference and changed in place on every expand and collapse. Row positions index
     * straight into it.
     */
    private LinkedList<Node> nodeLinkedList;
    private LayoutInflater inflater;
    /**
     * Left padding in pixels for rows below level 1, derived from density in the constructor.
     */
    private int retract;
    private String mExampaperType;
    private String mTitleName;
    private int isbuy;
    private int freeTotal;
    private double salesPrice;
    private int serviceValidity;
    private int mCommodityId;
    private double salesPriceTwo;
    private double salesPriceThree;
    private int serviceValidityThree;
    private int serviceValidityTwo;

    /**
     *
     * @param context
     * @param listView
     * @param linkedList  用户点击节点后，展开增加item项
     * @param exampaperType
     * @param titleName
     * @param isBuy
     */
    public NodeTreeAdapter(Context context, ListView listView, LinkedList<Node> linkedList,
                           String exampaperType, String titleName, int isBuy, int freetotal, double salePrice, int serviceValidity, int comId, double salesPriceTwo, double salesPriceThree, int serviceValidityThree,int serviceValidityTwo){
        inflater=LayoutInflater.from(context);
        this.context=context;
        mExampaperType = exampaperType;
        mTitleName = titleName;
        isbuy = isBuy;
        freeTotal = freetotal;
        this.salesPrice = salePrice;
        this.serviceValidity = serviceValidity;
        this.mCommodityId = comId;
        this.salesPriceTwo = salesPriceTwo;
        this.salesPriceThree = salesPriceThree;
        this.serviceValidityThree = serviceValidityThree;
        this.serviceValidityTwo = serviceValidityTwo;

        nodeLinkedList=linkedList;

        // Whole-row clicks take the same path as the per-view listeners that getView sets.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                expandOrCollapse(position);
            }
        });
        //增加子节点缩进值
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts 10dp to pixels, rounded to the nearest pixel. Density 2.0 gives 20.5, which
        // becomes 20. Density 3.0 gives 30.
        retract = (int) ((10 * scale)+0.5f);
    }

    /**
     * 如果子节点为叶子节点，进入课程内容列表
     * 如果子节点不是叶子节点，展开或折叠子节点
     * @param position
     */
    private void expandOrCollapse(int position) {
        Node node = nodeLinkedList.get(position);
        // This only guards against a null element. An out-of-range position makes LinkedList.get
        // throw before this check is reached.
        if(node==null){
            return;
        }
        if(!node.isLeaf()){
            boolean isExpand = node.isExpand();
            // Once the earlier children are removed, each direct child sits at position+1. Its
            // expanded subtree is cleared first, then the child itself is removed. For example,
            // [A, B, C] with A expanded over B and C ends as [A].
            if(isExpand==true){
                List<Node> childrenNodes = node.get_childrenList();
                int size= childrenNodes.size();
                for(int i=0;i<size;i++){
                    Node childrenNode=childrenNodes.get(i);
                    if(childrenNode.isExpand()){
                        collapse(childrenNode,position+1);
                    }
                    nodeLinkedList.remove(position+1);
                }
            }else{
                List<Node> childrenNodes = node.get_childrenList();
                // Inserts only the direct children, right after the node. Grandchildren are not
                // added here.
                nodeLinkedList.addAll(position+1,childrenNodes);
            }
            // The flag is flipped after the list change. setIsExpand also swaps the stored icon
            // that level-1 rows display.
            node.setIsExpand(!isExpand);
            notifyDataSetChanged();//刷新数据
        }else {

            // A leaf row opens the resource list instead of expanding.
            Intent intent = new Intent(context, ResourceListActivity.class);
            // The node id is sent as a string, built by concatenating it with "".
            intent.putExtra("muluid", nodeLinkedList.get(position).get_id() + "");
            intent.putExtra("exampaperType", mExampaperType);
            intent.putExtra("titleName", mTitleName);
            intent.putExtra("isbuy", isbuy);
            intent.putExtra("commodityId",mCommodityId);

                // The full freeTotal goes out only when a leaf at level L sits at position L-1.
                // The L-1 rows above it must then be exactly its ancestors, so this is the leaf
                // reached by taking the first root and then each first child, for example a
                // level-3 leaf at position 2. Other leaves get 0. Leaves deeper than level 6 get
                // no freeTotal extra at all.
                if (node.get_level() == 1) {
                    //根据节点层级设置免费数
                    if(position==0){
                        intent.putExtra("freeTotal", freeTotal);
                    }else{
                        intent.putExtra("freeTotal", 0);
                    }
                } else if (node.get_level() == 2) {
                    if(position==1){
                        intent.putExtra("freeTotal", freeTotal);
                    }else{
                        intent.putExtra("freeTotal", 0);
                    }
                } else if (node.get_level() == 3) {
                    if(position==2){
                        intent.putExtra("freeTotal", freeTotal);
                    }else{
                        intent.putExtra("freeTotal", 0);
                    }
                } else if (node.get_level() == 4) {
                    if(position==3){
                        intent.putExtra("freeTotal", freeTotal);
                    }else{
                        intent.putExtra("freeTotal", 0);
                    }
                } else if (node.get_level() == 5) {
                    if(position==4){
                        intent.putExtra("freeTotal", freeTotal);
                    }else{
                        intent.putExtra("freeTotal", 0);
                    }
                } else if (node.get_level() == 6) {
                    if(position==5){
                        intent.putExtra("freeTotal", freeTotal);
                    }else{
                        intent.putExtra("freeTotal", 0);
                    }
                }
                // The price and validity extras are sent unchanged for every leaf, whatever its
                // level or position.
                intent.putExtra("salesPrice",salesPrice);
                intent.putExtra("serviceValidity",serviceValidity);
                intent.putExtra("salesPriceThree",salesPriceThree);
                intent.putExtra("salesPriceTwo",salesPriceTwo);
                intent.putExtra("serviceValidityThree",serviceValidityThree);
                intent.putExtra("serviceValidityTwo",serviceValidityTwo);
                context.startActivity(intent);
        }
    }
    /**
     * 折叠子节点
     * @param node
     * @param index
     */
    private void collapse(Node node, int index) {
        // The node sits at index, and each of its children in turn appears at index+1. The
        // recursive call removes that child's expanded subtree starting at index+2, and then the
        // child itself is removed. Flags are cleared on the way, so the hidden nodes start
        // collapsed when shown again.
        node.setIsExpand(false);
        List<Node> childrenNodes = node.get_childrenList();
        int size=childrenNodes.size();
        for(int i=0;i<size;i++){
            Node childrenNode = childrenNodes.get(i);
            if(childrenNode.isExpand()){
                collapse(childrenNode,index+1);
            }
            nodeLinkedList.remove(index+1);
        }
    }

    @Override
    public int getCount() {
        // Counts only the visible rows, not the whole tree.
        return nodeLinkedList.size();
    }

    @Override
    public Object getItem(int position) {


        return nodeLinkedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they shift whenever rows are inserted or removed.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // A fresh row is inflated on every call and convertView is not reused. The ViewHolder tag
        // is written but not read back in this method.
        Node node = nodeLinkedList.get(position);
        ViewHolder viewHolder = null;
        // Top-level rows always show the folder icon. For branches, the arrow shows the icon
        // stored on the node by NodeHelper or setIsExpand.
        if(node.get_level()==1){
            //第一层级
            convertView = inflater.inflate(R.layout.tree_listview_item,null);
            viewHolder = new ViewHolder();
            viewHolder.imageView= convertView.findViewById(R.id.id_treenode_icon);
            viewHolder.label = convertView.findViewById(R.id.id_treenode_label);
            viewHolder.confirm = convertView.findViewById(R.id.id_confirm);
            viewHolder.ivJiantou = convertView.findViewById(R.id.iv_jiantou);
            convertView.setTag(viewHolder);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setImageResource(R.mipmap.icon_milu);
            if (node.isLeaf()) {
                viewHolder.ivJiantou.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.ivJiantou.setVisibility(View.VISIBLE);
                viewHolder.ivJiantou.setImageResource(node.get_icon());
            }
            // setPadding takes raw pixels, so the fixed values here do not scale with density the
            // way retract does.
            convertView.setPadding(0, 50, 5, 0);
        }else if(node.get_level() == 2){
            // At level 2, leaves use a separate end layout. Branches choose the plus or minus
            // arrow from isExpand directly rather than from the stored icon.
            if(node.isLeaf()){
                convertView = inflater.inflate(R.layout.tree_children_item_end,null);
                viewHolder = new ViewHolder();
                viewHolder.imageView= convertView.findViewById(R.id.id_treenode_icon);
                viewHolder.label = convertView.findViewById(R.id.id_treenode_label);
                viewHolder.confirm = convertView.findViewById(R.id.id_confirm);
                viewHolder.ivJiantou = convertView.findViewById(R.id.iv_jiantou);
                convertView.setTag(viewHolder);
                viewHolder.imageView.setVisibility(View.INVISIBLE);
                viewHolder.ivJiantou.setVisibility(View.INVISIBLE);
                convertView.setPadding(retract*1,0,5,35);
            }else {
                convertView = inflater.inflate(R.layout.tree_children_item_two,null);
                viewHolder = new ViewHolder();
                viewHolder.imageView= convertView.findViewById(R.id.id_treenode_icon);
                viewHolder.label = convertView.findViewById(R.id.id_treenode_label);
                viewHolder.confirm = convertView.findViewById(R.id.id_confirm);
                viewHolder.ivJiantou = convertView.findViewById(R.id.iv_jiantou);
                convertView.setTag(viewHolder);
                viewHolder.imageView.setVisibility(View.INVISIBLE);
                viewHolder.ivJiantou.setVisibility(View.VISIBLE);
                if(node.isExpand()==true){
                    viewHolder.ivJiantou.setImageResource(R.drawable.icon_mulu_jian);
                }else{
                    viewHolder.ivJiantou.setImageResource(R.drawable.icon_mulu_jia);
                }
                convertView.setPadding(retract*1,0,5,35);
            }

        }else if(node.get_level() == 3){
            // Level 3 uses one layout for leaves and branches alike; the only difference is
            // whether the arrow is visible.
            if(node.isLeaf()){
                convertView = inflater.inflate(R.layout.tree_children_item_three,null);
                viewHolder = new ViewHolder();
                viewHolder.imageView= convertView.findViewById(R.id.id_treenode_icon);
                viewHolder.label = convertView.findViewById(R.id.id_treenode_label);
                viewHolder.confirm = convertView.findViewById(R.id.id_confirm);
                viewHolder.ivJiantou = convertView.findViewById(R.id.iv_jiantou);
                convertView.setTag(viewHolder);
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.ivJiantou.setVisibility(View.INVISIBLE);
                convertView.setPadding(retract,0,5,35);
            }else {
                convertView = inflater.inflate(R.layout.tree_children_item_three,null);
                viewHolder = new ViewHolder();
                viewHolder.imageView= convertView.findViewById(R.id.id_treenode_icon);
                viewHolder.label = convertView.findViewById(R.id.id_treenode_label);
                viewHolder.confirm = convertView.findViewById(R.id.id_confirm);
                viewHolder.ivJiantou = convertView.findViewById(R.id.iv_jiantou);
                convertView.setTag(viewHolder);
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.ivJiantou.setVisibility(View.VISIBLE);
                if(node.isExpand()==true){
                    viewHolder.ivJiantou.setImageResource(R.drawable.icon_mulu_jian);
                }else{
                    viewHolder.ivJiantou.setImageResource(R.drawable.icon_mulu_jia);
                }
                convertView.setPadding(retract,0,5,35);
            }
        }else{

                // Level 4 and deeper share one layout with both icon and arrow hidden. A branch
                // here shows no arrow, but a click still expands it.
                convertView = inflater.inflate(R.layout.tree_children_item_four,null);
                viewHolder = new ViewHolder();
                viewHolder.imageView= convertView.findViewById(R.id.id_treenode_icon);
                viewHolder.label = convertView.findViewById(R.id.id_treenode_label);
                viewHolder.confirm = convertView.findViewById(R.id.id_confirm);
                viewHolder.ivJiantou = convertView.findViewById(R.id.iv_jiantou);
                convertView.setTag(viewHolder);
                viewHolder.imageView.setVisibility(View.INVISIBLE);
                viewHolder.ivJiantou.setVisibility(View.INVISIBLE);
                convertView.setPadding(retract,0,5,35);

        }
        //设置名称
        viewHolder.label.setText(node.get_label());
        viewHolder.confirm.setTag(position);

        // All four views call expandOrCollapse with the position captured when the row was bound.
        // notifyDataSetChanged rebinds the rows after each splice, which refreshes the captured
        // positions.
        viewHolder.ivJiantou.setOnClickListener(view -> expandOrCollapse(position));
        viewHolder.confirm.setOnClickListener(view -> expandOrCollapse(position));
        viewHolder.label.setOnClickListener(view -> expandOrCollapse(position));
        viewHolder.imageView.setOnClickListener(view -> expandOrCollapse(position));
        return convertView;
    }
    /**
     * Holds the four views looked up in each row layout. Every layout inflated in getView needs
     * all four ids, because the listener calls after the branches use each field.
     */
    static class ViewHolder {
        public TextView label;
        public ImageView imageView;
        public LinearLayout confirm;
        public ImageView ivJiantou;
    }
}
