/*
 * Shows a popup list built from a JSON string in the launching intent's "data" extra, with the
 * "type" extra choosing the template. onCreate inflates the views, sizes the panel and then calls
 * setData. For type 11, setData turns each entry into an image row, except that type-1 entries
 * become the title. For type 33, it builds product rows, and tapping a row opens the product URL
 * and, if a cbData_ object was supplied, sends it back as a hyper-text message. The close icon,
 * the space area and a configuration change all finish the activity.
 */
package cn.lorrolor.popHyper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lorrolor.chatuicore.NSDKMsgUtils;
import cn.lorrolor.utils.base.GlobalUtilFactory;
import cn.lorrolor.utils.common.XNExplorerActivity;
import cn.xnglide.Glide;

import com.lorrolor.xnchatui.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PopOriginalHyperActivity extends Activity implements View.OnClickListener{

	private ListView lv_hype_content ;

	private TextView tv_wv_title ;

	private String resourcesHost;

	private List<DataMode> listData = new ArrayList<>();
	public List<DataBean> dataBeanList = new ArrayList<>();
    /**
     * Optional callback payload read from the type-33 data; when set, every item tap writes the
     * item's wareId into it and sends it.
     */
    JSONObject cbData_ = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A touch outside the window closes the popup.
		setFinishOnTouchOutside(true);
		setContentView(R.layout.xn_pop_orginal_hyper_layout);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		initView();
		setData();
	}

	private void initView(){
		lv_hype_content = (ListView) findViewById(R.id.lv_hype_content);


		tv_wv_title = (TextView) findViewById(R.id.tv_wv_title);
		ImageView iv_wv_close = (ImageView) findViewById(R.id.iv_wv_close);
		iv_wv_close.setOnClickListener(this);

		RelativeLayout rl_pop_hyper = (RelativeLayout) findViewById(R.id.rl_pop_hyper);

		// Full screen height in pixels; the panel takes two thirds of it, e.g. 1920 gives 1280.
		int lvhight =getResources().getDisplayMetrics().heightPixels;

		ViewGroup.LayoutParams params = rl_pop_hyper.getLayoutParams();
		// The height is changed only when the panel's parent gives it LinearLayout params;
		// otherwise the layout file's height stays.
		if(params instanceof LinearLayout.LayoutParams){
			LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) params;
			params1.height  = lvhight*2/3;
			rl_pop_hyper.setLayoutParams(params1);
		}

		LinearLayout ll_space = (LinearLayout) findViewById(R.id.ll_space);
		ll_space.setOnClickListener(this);
	}

	private void setData(){
		try {
			Intent intent = getIntent();
			String dataStr = intent.getStringExtra("data");
			// A missing type extra counts as template 11.
			int tempId = intent.getIntExtra("type",11);
			// With empty data, or no tplData or data array, the popup shows its layout with an
			// empty list.
			if(TextUtils.isEmpty(dataStr)){
				return;
			}
			JSONObject data = new JSONObject(dataStr);

			resourcesHost = data.optString("resourcesHost");
			JSONObject tplData = data.optJSONObject("tplData");
			if(tplData == null){
				return;
			}
			JSONArray dataArr = tplData.optJSONArray("data");
			if(dataArr == null){
				return;
			}
			if(11 == tempId){


				for(int i = 0;i < dataArr.length(); i++){
					JSONObject jsonObject = dataArr.getJSONObject(i);
					DataMode dataMode = new DataMode();
					// parseInt throws on a missing or non-numeric type; the outer catch then ends
					// parsing before any adapter is set, so no rows appear.
					dataMode.type = Integer.parseInt(jsonObject.optString("type"));
					dataMode.content = jsonObject.optString("content");
					// Type 1 sets the title, and a later type-1 entry replaces an earlier one; all
					// other entries become image rows.
					if(dataMode.type == 1){
						tv_wv_title.setText(Html.fromHtml(dataMode.content));
					}else{
						listData.add(dataMode);
					}

				}

				Template11Adapter adapter = new Template11Adapter();
				lv_hype_content.setAdapter(adapter);
				adapter.setData(listData);
			}else if (33 == tempId) {
				// Template 33 takes its title from the top-level "message" rather than from a
				// type-1 entry.
				String title = data.optString("message");
				if(data.has("cbData_")) {
					cbData_ = data.optJSONObject("cbData_");
				}
				tv_wv_title.setText(Html.fromHtml(title));
				for(int i = 0;i < dataArr.length(); i++){
					JSONObject jsonObject = dataArr.optJSONObject(i);
					DataBean dataBean = new DataBean();
					dataBean.wareId = jsonObject.optInt("wareId");
					dataBean.imagePath = jsonObject.optString("imagePath");
					dataBean.wareUrl = jsonObject.optString("wareUrl");
					dataBean.price = jsonObject.optString("price");
					dataBean.wareName = jsonObject.optString("wareName");
					dataBeanList.add(dataBean);
				}
				Template33Adapter adapter = new Template33Adapter();
				lv_hype_content.setAdapter(adapter);
				adapter.setData(dataBeanList);

				lv_hype_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
											long id) {
						// The row position indexes dataBeanList directly, because the adapter was
						// given that same list.
						DataBean dataBean = dataBeanList.get(position);
						Intent intent = new Intent(PopOriginalHyperActivity.this , XNExplorerActivity.class);
						intent.putExtra("urlintextmsg",dataBean.wareUrl);
						startActivity(intent);

                        // For each key in cbData's "keys" array equal to "wareId", the tapped
                        // item's wareId is written into cbData. Since cbData lives inside cbData_,
                        // serializing cbData_ sends the patched value. Errors here are only
                        // printed, and the browser has already been started.
                        if(cbData_ != null){
                            try {
                                JSONObject cbData = cbData_.optJSONObject("cbData");
                                JSONArray keys = cbData.optJSONArray("keys");
                                for(int i=0;i < keys.length();i++){
                                    String wareId = keys.optString(i);
                                    if("wareId".equals(wareId)){
                                        cbData.put("wareId",dataBean.wareId);
                                    }
                                }
                                NSDKMsgUtils.getInstance().sendHyperText("",2,cbData_.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

					}
				});


			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Every close path ends with a slide-out to the bottom instead of the default exit animation.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0,R.anim.push_bottom_out);
	}

	@Override
	public void onClick(View v) {
		// The close icon and the blank space area both dismiss the popup.
		if(v.getId() == R.id.iv_wv_close){
			finish();
		}else if(v.getId() == R.id.ll_space){
			finish();
		}
	}



	/**
	 * Rows for template 11: each shows one image loaded from the entry's content. A null list
	 * counts as zero rows.
	 */
	public class  Template11Adapter extends BaseAdapter{

		List<DataMode> dataList;

		public void setData(List<DataMode> listData ){
			this.dataList = listData;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return dataList == null ? 0 :dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return dataList == null ? null : dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder = null;
			// A new row is inflated only when no recycled view is given; its holder is kept in the
			// tag so reused rows skip the view lookups.
			if(convertView == null){
				holder = new Holder();
				convertView =  LayoutInflater.from(PopOriginalHyperActivity.this).inflate(R.layout.xn_original_pop_item_hyper,null);
				holder.imageView = (ImageView) convertView.findViewById(R.id.tv_pop_item_content);
				convertView.setTag(holder);
			}else{
				holder = (Holder) convertView.getTag();

			}
			DataMode data = dataList.get(position);
			Glide.with(PopOriginalHyperActivity.this).load(data.content).into(holder.imageView);
			return convertView;
		}

		public class Holder{
			private ImageView imageView;
		}
	}




	/**
	 * Rows for template 33: each is filled with the product image, name and price from the
	 * matching DataBean.
	 */
	public class Template33Adapter extends BaseAdapter{

		private List<DataBean> dataBeanList;
		public void setData(List<DataBean> dataBeanList){
			this.dataBeanList = dataBeanList;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return dataBeanList== null ? 0 : dataBeanList.size();
		}

		@Override
		public Object getItem(int position) {
			return dataBeanList == null ? null : dataBeanList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder = null;
			// As in the template-11 adapter, the holder is stored in the tag and restored when a
			// recycled view is reused.
			if(convertView == null){
				holder = new Holder();
				convertView =  LayoutInflater.from(PopOriginalHyperActivity.this).inflate(R.layout.nt_template33_item,null);
				holder.iv_template33_item = (ImageView) convertView.findViewById(R.id.iv_template33_item);
				holder.rl_content33_item = (RelativeLayout) convertView.findViewById(R.id.rl_content33_item);
				holder.tv_template33_item_title  = (TextView) convertView.findViewById(R.id.tv_template33_item_title);
				holder.tv_template33_item_price  = (TextView) convertView.findViewById(R.id.tv_template33_item_price);
				holder.tv_template33_item_valuation   = (TextView) convertView.findViewById(R.id.tv_template33_item_valuation);
				convertView.setTag(holder);
			}else{
				holder = (Holder) convertView.getTag();
			}
			DataBean dataBean = dataBeanList.get(position);
			Glide.with(PopOriginalHyperActivity.this)
					.load(dataBean.imagePath).into(holder.iv_template33_item);
			holder.tv_template33_item_title.setText(dataBean.wareName);
			holder.tv_template33_item_price.setText(dataBean.price);
			return convertView;
		}

		public class Holder{
			public ImageView iv_template33_item;
			public RelativeLayout rl_content33_item;
			public TextView tv_template33_item_title ;
			public TextView tv_template33_item_price;
			public TextView tv_template33_item_valuation  ;

		}
	}





	/**
	 * Type 1 marks the title entry, whose content is HTML. Other types are rows whose content is
	 * an image source.
	 */
	public class DataMode{
		public int type ;
		public String content ;
	}

	/**
	 * One product row: its image and display fields, the URL opened on tap, and the wareId written
	 * into the callback payload.
	 */
	public class DataBean{
		public String imagePath ;
		public String wareUrl;
		public String price;
		public String wareName;
		public int wareId ;

	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Stores the application context in the shared utility factory before closing. The popup
		// is finished rather than laid out again for the new configuration.
		GlobalUtilFactory.appContext = this.getApplicationContext();
		finish();
	}

}
