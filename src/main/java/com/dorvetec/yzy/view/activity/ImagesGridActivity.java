/*
 * Shows images from MediaStore in a grid, grouped into parent-folder sets, with a camera tile in
 * front, and returns the chosen images through EventBus. onLoadFinished turns the cursor into
 * ImageItem objects and ImageSet folders, puts an all-images set at index 0 and hands its list to
 * ImageGridAdapter; the folder popup later swaps the grid to another set's list. Selection lives
 * in mSelectedImages: single mode ends on one tap or sends the path to AvatarCropActivity, while
 * multi mode toggles check marks and waits for the OK button. Camera capture runs through a
 * permission request, a file path kept in mCurrentPhotoPath across recreation, and
 * onActivityResult.
 */
package com.dorvetec.yzy.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvetec.yzy.R;
import com.dorvetec.yzy.apputils.AppContext;
import com.dorvetec.yzy.apputils.CommonUtils;
import com.dorvetec.yzy.apputils.FileUtils;
import com.dorvetec.yzy.apputils.SdcardUtils;
import com.dorvetec.yzy.apputils.ViewUtils;
import com.dorvetec.yzy.apputils.logger.Logger;
import com.dorvetec.yzy.base.BaseActivity;
import com.dorvetec.yzy.eventbus.EventCenter;
import com.dorvetec.yzy.messagebus.MessageBusBase;
import com.dorvetec.yzy.model.image.ImageItem;
import com.dorvetec.yzy.model.image.ImageSet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesGridActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * 所有图片
     */
    public static final int LOADER_ALL = 0;
    /**
     * 照片子目录
     */
    public static final int LOADER_CATEGORY = 1;


    /**
     * 显示图片的GridView
     */
    @BindView(R.id.gridview)
    GridView mGridView;
    /**
     * 切换图片文件夹的Button
     */
    @BindView(R.id.btn_dir)
    Button mBtnDir;
    /**
     * OK button, shown only in multi mode; changeOkView sets its label and enabled state from the
     * selection count.
     */
    @BindView(R.id.tv_ok)
    TextView mTxtOk;
    /**
     * Footer panel that the folder popup is anchored to.
     */
    @BindView(R.id.rlayout_footer_panel)
    RelativeLayout mRlayoutFooterPanel;


    /**
     * GridView的Adapter
     */
    private ImageGridAdapter mImageGridAdapter = null;
    /**
     * 所有的图片目录
     */
    private ArrayList<ImageSet> mImageSetList = new ArrayList<>();

    /**
     * 所有选中的图片
     */
    private ArrayList<ImageItem> mSelectedImages = new ArrayList<>();

    /**
     * 查询图片的列
     */
    private final String[] IMAGE_PROJECTION = { MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media._ID };


    /**
     * 弹出文件夹map目录的popwind
     */
    private ListPopupWindow mFolderPopupWindow;
    /**
     * 图片文件夹的list的adapter
     */
    private ImageSetAdapter mImageSetAdapter;

    /**
     * Edge length in pixels of one square grid cell, computed once in initViewsAndEvents;
     * thumbnails are decoded at three quarters of it.
     */
    private int mImageGridSize;
    /**
     * Absolute path of the file the camera app writes to; set by createImageSaveFile, read by
     * onActivityResult, and saved and restored with the instance state.
     */
    private String mCurrentPhotoPath;
    private static final String BUNDLE_KEY_ISMULTI = "BUNDLE_KEY_ISMULTI";
    /**
     * True only when the launch extras hold BUNDLE_KEY_ISMULTI as true.
     */
    private boolean mMulti;
    private static final String BUNDLE_KEY_NOT_CROP = "BUNDLE_KEY_NOT_CROP";
    /**
     * Read from the BUNDLE_KEY_NOT_CROP extra; when true in single mode, taps and camera results
     * go to AvatarCropActivity instead of completing.
     */
    private boolean isCrop;
    /**
     * Created anew on each takePicture call.
     */
    private RxPermissions mRxPermissions;
    private static final String BUNDLE_KEY_PHOTO_PATH = "BUNDLE_KEY_PHOTO_PATH";

    /**
     * 单选模式进入图库
     */
    public static void launchForSingle(Activity from){
        // No extras are added, so mMulti and isCrop keep their false defaults.
        Intent intent = new Intent(from,ImagesGridActivity.class);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.bottom_in, R.anim.center_out);

    }
    /**
     * 单选模式进入图库不进行裁剪
     */
    public static void launchForSingleNotCrop(Activity from){
        Intent intent = new Intent(from,ImagesGridActivity.class);
        Bundle bundle= new Bundle();
        // False under this key gives isCrop false, so a tap completes at once without cropping.
        bundle.putBoolean(BUNDLE_KEY_NOT_CROP,false);
        intent.putExtras(bundle);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.bottom_in, R.anim.center_out);

    }
    /**
     * 多选模式进入图库
     */
    public static void launchForMulti(Activity from){
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_ISMULTI,true);
        Intent intent = new Intent(from,ImagesGridActivity.class);
        intent.putExtras(bundle);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.bottom_in, R.anim.center_out);
    }
    @OnClick(R.id.tv_ok)
    void OkClick(){
        complete();
    }
    /**
     * 使用ListPopupWindow实现文件目录选择弹出框
     */
    @OnClick(R.id.btn_dir)
    void showFolderListPopupwindow(){
        if(mFolderPopupWindow == null){
            // The popup is built lazily on the first click, sized from the screen dimensions.
            createPopupFolderList(mScreenWidth, mScreenHeight);
        }
        // Dims the window while the popup is open; the popup's dismiss listener restores full
        // opacity.
        backgroundAlpha(0.3f);
        // Points the folder adapter at the current set list again, since each load rebuilds that
        // list.
        mImageSetAdapter.refreshData(mImageSetList);
        mFolderPopupWindow.setAdapter(mImageSetAdapter);
        if(mFolderPopupWindow.isShowing()){
            mFolderPopupWindow.dismiss();
        }else{
            mFolderPopupWindow.show();
            int index = mImageSetAdapter.getSelectIndex();
            // Scrolls the list so the row above the selected folder is at the top, e.g. selected
            // index 3 gives setSelection(2), while index 0 stays 0.
            index = index==0?index:index-1;
            mFolderPopupWindow.getListView().setSelection(index);
        }

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key leaves both flags false.
        mMulti = extras.getBoolean(BUNDLE_KEY_ISMULTI,false);
        isCrop =  extras.getBoolean(BUNDLE_KEY_NOT_CROP,false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_images_grid;
    }

    @Override
    protected void initViewsAndEvents(Bundle saveInstanceState) {
        if (mMulti) {
            mTxtOk.setVisibility(View.VISIBLE);
            if (mSelectedImages == null) {
                mSelectedImages = new ArrayList<>();
            } else {
                // Brings the OK label in line with the current selection count.
                changeOkView();
            }
        } else {
            mTxtOk.setVisibility(View.GONE);
        }
        // Three cells per row after two 2dp gaps, e.g. width 1080 and 4px per 2dp gives (1080 - 8)
        // / 3 = 357.
        mImageGridSize = (mScreenWidth - CommonUtils.dpToPx(mContext, 2) * 2) / 3;
        // Starts the query for all images; the rows arrive in onLoadFinished, which builds the
        // folder sets and the grid adapter.
        getSupportLoaderManager().initLoader(LOADER_ALL, null, this);
        mImageSetAdapter = new ImageSetAdapter(mContext);
        // The set list is still empty here, so refreshData only clears the adapter's own list.
        mImageSetAdapter.refreshData(mImageSetList);

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onMessageComing(EventCenter eventCenter) {

    }



    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader cursorLoader = null;
        // LOADER_ALL selects every external image, newest first by DATE_ADDED.
        if(id == LOADER_ALL){
            cursorLoader = new CursorLoader(mContext,MediaStore.Images.Media.EXTERNAL_CONTENT_URI,IMAGE_PROJECTION,null,null,IMAGE_PROJECTION[2] + " DESC");
        }else if(id == LOADER_CATEGORY){
            // LOADER_CATEGORY needs non-null args holding "path" and matches any DATA containing
            // it, e.g. "/DCIM" becomes LIKE '%/DCIM%'. Any other id returns null.
            cursorLoader = new CursorLoader(mContext,MediaStore.Images.Media.EXTERNAL_CONTENT_URI,IMAGE_PROJECTION,IMAGE_PROJECTION[0]+" like ?",new String[]{"%"+args.getString("path")+"%"},
                    IMAGE_PROJECTION[2] + " DESC");
        }

        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The list is rebuilt on every load; the folder adapter may hold this same list object, so
        // clearing it empties the popup too.
        mImageSetList.clear();
        if(data != null){
            List<ImageItem> list = new ArrayList<>();
          // An empty cursor leaves no folder sets and keeps the previous grid adapter.
          if(data.getCount() > 0){
              data.moveToFirst();
              do{
                  String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                  String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                  long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                  ImageItem item = new ImageItem(path,name,dateTime);
                  list.add(item);
                  // An image's folder is the parent directory of its DATA path, e.g.
                  // ".../DCIM/Camera/a.jpg" gives name "Camera".
                  File fileParent = new File(path).getParentFile();
                  String parentName = fileParent.getName();
                  String parentPath = fileParent.getAbsolutePath();
                  ImageSet imageSet = new ImageSet();
                  imageSet.name = parentName;
                  imageSet.path = parentPath;
                  // The cover is kept only when this set is new, so each folder's cover is its
                  // newest image under the DESC sort.
                  imageSet.cover = item;
                  // contains and indexOf rely on ImageSet equality to merge each image into an
                  // already-seen folder; a new folder gets its own item list.
                  if(!mImageSetList.contains(imageSet)){
                      List<ImageItem> images = new ArrayList<>();
                      images.add(item);
                      imageSet.imageItems = images;
                      mImageSetList.add(imageSet);
                  }else{
                      mImageSetList.get(mImageSetList.indexOf(imageSet)).imageItems.add(item);
                  }
              }while(data.moveToNext());
              // Builds the all-images set from every row, with the newest image as cover and "/"
              // as its path.
              ImageSet imageSet = new ImageSet();
              imageSet.name = getString(R.string.pic_select_all_pic);
              imageSet.cover = list.get(0);
              imageSet.imageItems = list;
              imageSet.path = "/";
              // Any equal set is removed before inserting at index 0, so this set is never listed
              // twice.
              if(mImageSetList.contains(imageSet)){
                  mImageSetList.remove(imageSet);
              }
              mImageSetList.add(0,imageSet);

              // Each load makes a new grid adapter showing the all-images set, whatever folder was
              // picked before.
              mImageGridAdapter = new ImageGridAdapter(mContext, mImageSetList.get(0).imageItems);
              mGridView.setAdapter(mImageGridAdapter);
          }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
    /**
     * 图片目录列表的adapter
     */
    class ImageSetAdapter extends BaseAdapter{

        /**
         * After refreshData with a non-empty list, this is the caller's list object itself, so
         * later changes to mImageSetList show here.
         */
        private List<ImageSet> mImageSets = new ArrayList<>();

        /**
         * Row index of the selected folder; 0 is the all-images set.
         */
        int lastSelected = 0;

        private Context mContext;

        private LayoutInflater mInflater;

        int mImageSize;


        public ImageSetAdapter(Context context) {
            mContext = context;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mImageSize = mContext.getResources().getDimensionPixelOffset(
                    R.dimen.image_cover_size);
        }

        /**
         * 重新设置列表数据
         * @param ImageSets
         */
        public void refreshData(List<ImageSet> ImageSets){
            // A null or empty argument clears the held list, which may be mImageSetList itself.
            if(ImageSets != null && ImageSets.size() > 0){
                mImageSets = ImageSets;
            }else{
                mImageSets.clear();
            }
            notifyDataSetChanged();

        }

        @Override
        public int getCount() {
            return mImageSets.size();
        }

        @Override
        public ImageSet getItem(int i) {
            return mImageSets.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // New rows get a holder stored in the view tag; recycled rows read it back.
            if(view == null){
                view = mInflater.inflate(R.layout.item_list_image_folder,viewGroup,false);
                holder = new ViewHolder(view);
            }else{
                holder = (ViewHolder) view.getTag();
            }
            holder.bindData(getItem(i));
            // Only the selected row shows the indicator; INVISIBLE keeps the layout space of the
            // others.
            if(lastSelected == i){
                holder.imgIndicator.setVisibility(View.VISIBLE);

            }else{
                holder.imgIndicator.setVisibility(View.INVISIBLE);
            }
            return view;
        }

        public void setSelectIndex(int i) {
            // Picking the same index again skips the redraw.
            if (lastSelected == i)
                return;
            lastSelected = i;
            notifyDataSetChanged();
        }

        public int getSelectIndex() {

            return lastSelected;
        }

        class ViewHolder {
            @BindView(R.id.img_cover)
            ImageView imgCover;
            @BindView(R.id.txt_name)
            TextView txtName;
            @BindView(R.id.txt_size)
            TextView txtSize;
            @BindView(R.id.img_indicator)
            ImageView imgIndicator;
            String folderPicCount;

            ViewHolder(View view) {
                ButterKnife.bind(this ,view);
                view.setTag(this);
            }

            void bindData(ImageSet data) {
                txtName.setText(data.name);
                // Fills the count format string with the number of images in the folder.
                folderPicCount = String.format(getResources().getString(R.string.pic_select_folder_pic_count), data.imageItems.size());
                txtSize.setText(folderPicCount);

                // Covers are decoded at three quarters of the grid cell, e.g. 357 / 4 * 3 = 267
                // with integer division, circle-cropped, and loaded without memory or disk cache.
                RequestOptions mOption = new RequestOptions()
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img)
                        .override((mImageGridSize/4*3),(mImageGridSize/4*3))
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .circleCrop()
                        .skipMemoryCache(true);
                Glide.with(ImagesGridActivity.this).load(new File(data.cover.path)).apply(mOption).into(imgCover);

            }
        }
    }




    /**
     * Grid adapter whose position 0 is the camera tile, with images shifted by one position.
     */
    class ImageGridAdapter extends BaseAdapter {

        Context mContext;
        List<ImageItem> mImages;
        public ImageGridAdapter(Context context, List<ImageItem> images){
            mContext = context;
            mImages = images;
        }

        @Override
        public int getCount() {
            // One extra cell for the camera tile, e.g. 5 images give 6 cells.
            return mImages.size() + 1;
        }

        @Override
        public ImageItem getItem(int i) {
            // Position 0 has no image; position i maps to mImages index i - 1.
            if(i == 0) return null;
            return mImages.get(i-1);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0?ITEM_TYPE_CAMERA:ITEM_TYPE_NORMAL;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types let the grid recycle camera and image cells separately.
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            int itemViewType = getItemViewType(position);
            if(itemViewType == ITEM_TYPE_CAMERA){
                // The camera tile is inflated fresh on every call, ignoring convertView, and
                // carries no tag.
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_list_camera,parent,false);
                itemView.setTag(null);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePicture();
                    }
                });

            }else{
                final ViewHolder holder;
                final ImageItem item;
                if(convertView == null){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_image,null);
                    holder = new ViewHolder(convertView);

                    convertView.setTag(holder);

                }else{
                    holder = (ViewHolder) convertView.getTag();

                }
                item = getItem(position);
                ViewGroup.LayoutParams lp = holder.imgPic.getLayoutParams();
                // Forces each image cell to be a square of mImageGridSize.
                lp.width = mImageGridSize;
                lp.height = mImageGridSize;

                holder.imgPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the image acts only in single mode; in multi mode selection goes
                        // through checkPanel.
                        if(!mMulti){
                            if(!isCrop){
                                mSelectedImages.add(item);
                                complete();
                            }else{
                                toCropAvatar(getItem(position).path);
                            }

                        }
                    }
                });
                RequestOptions mOption = new RequestOptions()
                        .placeholder(R.drawable.ic_default_img)
                        .error(R.drawable.ic_default_img)
                        .override((mImageGridSize / 4 * 3), (mImageGridSize / 4 * 3))
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .circleCrop()
                        .skipMemoryCache(true);

                Glide.with(ImagesGridActivity.this).load(new File(item.path)).apply(mOption).into(holder.imgPic);

                // The check mark shows whether this item is in mSelectedImages, found by ImageItem
                // equality.
                if(mMulti){
                    holder.imgCheck.setVisibility(View.VISIBLE);
                    if(mSelectedImages.contains(item)){
                        holder.imgCheck.setImageResource(R.drawable.ic_comm_checkbox_on);
                    }else{
                        holder.imgCheck.setImageResource(R.drawable.ic_comm_checkbox_off);
                    }
                }else{
                    holder.imgCheck.setVisibility(View.GONE );
                }


                // Toggles the item's selection, redraws every cell so check marks update, then
                // refreshes the OK label.
                holder.checkPanel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mSelectedImages.contains(item)){
                            mSelectedImages.remove(item);
                        }else{
                            mSelectedImages.add(item);
                        }
                        notifyDataSetChanged();
                        changeOkView();
                    }
                });
                itemView = convertView;
            }
            return itemView;
        }


        class ViewHolder{
            @BindView(R.id.img_thumb)
            ImageView imgPic;
            @BindView(R.id.iv_thumb_check)
            ImageView imgCheck;
            @BindView(R.id.thumb_check_panel)
            FrameLayout checkPanel;


            public ViewHolder(View view) {
                ButterKnife.bind(this ,view);
                view.setTag(this);

            }
        }

        /**
         * A null or empty list keeps the current images but still notifies the grid.
         */
        public void refreshData(List<ImageItem> images){
            if(images != null && images.size() > 0 ){
                mImages = images;
            }
            notifyDataSetChanged();

        }
    }
    private void changeOkView() {
        // For 2 selected images the label is the complete-format string with "2" and the button is
        // enabled; none gives the hint text and a disabled button.
        if (mSelectedImages.size() > 0) {
            mTxtOk.setEnabled(true);
            mTxtOk.setText(String.format(getResources().getString(R.string.pic_select_select_complete), String.valueOf(mSelectedImages.size())));
        } else {
            mTxtOk.setText(getResources().getString(R.string.note_select_pic));
            mTxtOk.setEnabled(false);
        }
    }

    private static final int ITEM_TYPE_CAMERA = 0;
    private static final int ITEM_TYPE_NORMAL = 1;
    /**
     * Request code for the capture intent, checked in onActivityResult.
     */
    public static final int REQ_CAMERA =0x597;
    private void toCropAvatar(String path) {
        AvatarCropActivity.launch(this,path);
    }

    private void takePicture() {
        // Asks for CAMERA at runtime; takePhoto runs only when the grant arrives.
        mRxPermissions = new RxPermissions(this);
        mRxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        takePhoto();
                    } else {
                        // 权限被拒绝
                        ViewUtils.showMessage("您拒绝了相机使用权限,无法使用此功能");
                    }
                });

    }

    private void takePhoto() {
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri = null;
        // The output file and URI are prepared only when some app can handle the capture intent.
        if(mIntent.resolveActivity(getPackageManager())!= null ){

            File file = createImageSaveFile();
            if(Build.VERSION.SDK_INT >= 24){
                mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                photoUri = FileProvider.getUriForFile(this,"com.dorvetec.yzy.fileprovider",file);
            }else{
                photoUri = Uri.fromFile(file);
            }
            if(file != null){
                mIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoUri);
            }
        }
        // The camera result returns to onActivityResult under REQ_CAMERA.
        startActivityForResult(mIntent, REQ_CAMERA);
    }

    private File createImageSaveFile() {
        File temDir = null;
        // Uses the app's temp folder when external storage is writable, otherwise the system data
        // directory.
        if(SdcardUtils.hasSdcardAndCanWrite()){
            temDir = new File(AppContext.getTmpFolderPath());
            if(!temDir.exists()){
                temDir.mkdirs();
            }
        }else{
            temDir = Environment.getDataDirectory();
        }
        String tempFileName ;
        // Multi and non-crop modes use a millisecond timestamp name that onActivityResult parses
        // back into a time; crop mode reuses "head.png", overwriting it on each capture.
        if(mMulti||!isCrop)
            tempFileName = System.currentTimeMillis()+".png";
        else
            tempFileName = "head.png";
        // Side effect: sets the path that onActivityResult and onSaveInstanceState read.
        mCurrentPhotoPath = temDir+"/"+tempFileName;
        return new File(mCurrentPhotoPath);
    }

    /**
     * 创建弹出的ListView
     */
    private void createPopupFolderList(int width, int height) {
        // 创建ListPopupWindow
        mFolderPopupWindow = new ListPopupWindow(this);
        mFolderPopupWindow.setAdapter(mImageSetAdapter);
        mFolderPopupWindow.setContentWidth(width);
        mFolderPopupWindow.setWidth(width);
        // Full screen width and five eighths of its height, e.g. 1920 gives 1200.
        mFolderPopupWindow.setHeight(height * 5 / 8);
        mFolderPopupWindow.setAnchorView(mRlayoutFooterPanel);
        mFolderPopupWindow.setModal(true);
        mFolderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 恢复背景透明度
                backgroundAlpha(1.0f);
            }
        });
        mFolderPopupWindow.setAnimationStyle(R.style.image_folder_popupwindow_anim_style);
        // ListView的item点击事件
        mFolderPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> tempAdapterView, View view, final int i, long l) {
                // 选中Item后，更改选择item的index

                mImageSetAdapter.setSelectIndex(i);
                // The Handler is created on the thread running the click, so the delayed runnable
                // runs there too.
                final Handler handler = new Handler();
                // 延迟100毫秒后关闭弹窗并切换目录
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Dismiss popWindow
                        mFolderPopupWindow.dismiss();
                        // 设置选中的的目录内容
                        ImageSet imageSet = (ImageSet) tempAdapterView.getAdapter().getItem(i);
                        // The grid adapter takes the chosen set's list by reference and keeps its
                        // current images if that list is empty.
                        if (null != imageSet) {
                            mImageGridAdapter.refreshData(imageSet.imageItems);
                            // 改变文件夹的文字信息
                            mBtnDir.setText(imageSet.name);

                        }
                        // Scroll to top
                        mGridView.smoothScrollToPosition(0);
                    }
                }, 100);
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.3 while the folder popup is open, 1.0
        // after it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * 完成按钮的执行事件<br>
     * 说明 : 把选择的图片发送出去
     *
     */
    private void complete() {
        // Posts the selection list object itself under the select-success code; receivers get it
        // from the default EventBus.
        EventBus.getDefault().post(new EventCenter<ArrayList<ImageItem>>(MessageBusBase.EVENT_SELECT_PIC_SUCCESS_CODE,mSelectedImages));
        // The overridden finish already applies the same exit animation.
        finish();
        overridePendingTransition(R.anim.center_out, R.anim.bottom_out);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored, leaving the grid open.
        if(resultCode == RESULT_OK){
            if(requestCode == REQ_CAMERA){
                if (mMulti || !isCrop) {
                    String path = mCurrentPhotoPath;
                    String name = FileUtils.getFileNameWithExt(mCurrentPhotoPath);
                    // This branch has the same condition as the timestamp naming in
                    // createImageSaveFile, so the name parses, e.g. "1234567.png" gives 1234567.
                    long time = Long.parseLong(FileUtils.getFileName(mCurrentPhotoPath));
                    Logger.v("name:" + name);
                    Logger.v("path:" + path);
                    Logger.v("time:" + time);
                    ImageItem item = new ImageItem(path, name, time);
                    // Even in multi mode, a capture adds this photo to any earlier selection and
                    // ends the screen at once.
                    mSelectedImages.add(item);
                    complete();
                }
                else toCropAvatar(mCurrentPhotoPath);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture path in case the activity is recreated while the camera app is in
        // front.
        outState.putString(BUNDLE_KEY_PHOTO_PATH, mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path so onActivityResult can find the captured file after recreation.
        mCurrentPhotoPath = savedInstanceState.getString(BUNDLE_KEY_PHOTO_PATH);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one in complete, ends with the bottom-out animation.
        overridePendingTransition(R.anim.center_out, R.anim.bottom_out);
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so no loading target view is supplied for this screen.
        return null;
    }
}
