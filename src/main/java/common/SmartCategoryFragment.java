package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ebay.kr.auction.data.TPGCategoryT;
import com.ebay.kr.auction.data.TPLCategoryT;

import java.util.ArrayList;

/**
 * One category group's page of the mart smart-delivery corner: the names of the categories of
 * that group; the keyword page (a search result group) shows its keyword.
 */
public class SmartCategoryFragment extends Fragment
{
	public static SmartCategoryFragment newInstance(TPGCategoryT category, ArrayList<TPLCategoryT> subCategoryList)
	{
		SmartCategoryFragment fragment = new SmartCategoryFragment();
		Bundle args = new Bundle();
		args.putSerializable("SMART_CATEGORY_TYPE", category);
		args.putSerializable("SMART_SUB_CATEGORY", subCategoryList);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		TPGCategoryT category = (TPGCategoryT) requireArguments().getSerializable("SMART_CATEGORY_TYPE");
		ArrayList<TPLCategoryT> subCategoryList = (ArrayList<TPLCategoryT>) requireArguments().getSerializable("SMART_SUB_CATEGORY");
		ArrayList<String> names = new ArrayList<String>();
		if (category.IsSRP)
		{
			names.add(category.GroupName);
		}
		else
		{
			for (TPLCategoryT sub : subCategoryList)
			{
				if (sub.GroupType == category.GroupType)
				{
					names.add(sub.CategoryName);
				}
			}
		}
		ListView listView = new ListView(inflater.getContext());
		listView.setAdapter(new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
		return listView;
	}
}
