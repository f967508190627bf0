package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.data.IssueKeywordListT;

/**
 * The old drawer screens' header: eight header layouts, of which the screen shows the one of its page
 * type (home, list, find, item, title only, search result, open window, smart). Each button reports
 * its type to the listener, with the keyword of the layout's search field where it has one.
 */
public class HeaderView extends LinearLayout
{
	public enum ButtonType
	{
		back, left, right, basket, category, home, adsearch, clear, find, banner, search, myauction, srp
	}

	public interface OnHeaderButtonClickListener
	{
		void onHeaderButtonClick(ButtonType type, String keyword, IssueKeywordListT.IssueKeywordItemT adItem);
	}

	public LinearLayout homeLayout;
	public LinearLayout listLayout;
	public LinearLayout findLayout;
	public LinearLayout vipLayout;
	public LinearLayout titleLayout;
	public LinearLayout srpLayout;
	public LinearLayout windowLayout;
	public LinearLayout smartLayout;

	/** The search keyword shown in the header (search result layout). */
	public TextView keywordText;
	/** The cart count on the cart button. */
	public TextView countText;
	/** Whether the category drop-down of the list layout is open. */
	public boolean categoryMenuOpened = false;

	private final TextView badgeText;
	private final EditText findInput;
	private final TextView titleView;
	private final LinearLayout categoryView;
	private final Button categoryButton;
	private final Button menuButton;
	private OnHeaderButtonClickListener listener;

	public HeaderView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		setBackgroundColor(0xFFFFFFFF);

		homeLayout = addLayout();
		menuButton = addButton(homeLayout, "메뉴", ButtonType.left);
		addButton(homeLayout, "검색", ButtonType.search);
		addButton(homeLayout, "장바구니", ButtonType.basket);
		countText = new TextView(context);
		homeLayout.addView(countText);
		addButton(homeLayout, "MY", ButtonType.right);
		badgeText = new TextView(context);
		homeLayout.addView(badgeText);

		listLayout = addLayout();
		addButton(listLayout, "이전", ButtonType.back);
		titleView = addText(listLayout);
		categoryView = new LinearLayout(context);
		listLayout.addView(categoryView);
		categoryView.setVisibility(GONE);
		categoryButton = addButton(categoryView, "카테고리", ButtonType.category);
		addButton(listLayout, "메뉴", ButtonType.left);

		findLayout = addLayout();
		addButton(findLayout, "이전", ButtonType.back);
		findInput = new EditText(context);
		findLayout.addView(findInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addButton(findLayout, "지우기", ButtonType.clear);
		addButton(findLayout, "검색", ButtonType.find);

		vipLayout = addLayout();
		addButton(vipLayout, "이전", ButtonType.back);
		addButton(vipLayout, "홈", ButtonType.home);
		addButton(vipLayout, "장바구니", ButtonType.basket);

		titleLayout = addLayout();
		addButton(titleLayout, "이전", ButtonType.back);
		addText(titleLayout);

		srpLayout = addLayout();
		addButton(srpLayout, "이전", ButtonType.back);
		keywordText = addButton(srpLayout, "", ButtonType.search);
		addButton(srpLayout, "메뉴", ButtonType.left);

		windowLayout = addLayout();
		addButton(windowLayout, "이전", ButtonType.back);
		addText(windowLayout);

		smartLayout = addLayout();
		addButton(smartLayout, "이전", ButtonType.back);
		addText(smartLayout);
	}

	private LinearLayout addLayout()
	{
		LinearLayout layout = new LinearLayout(getContext());
		layout.setVisibility(GONE);
		addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		return layout;
	}

	private TextView addText(LinearLayout layout)
	{
		TextView text = new TextView(getContext());
		layout.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return text;
	}

	private Button addButton(LinearLayout layout, String label, final ButtonType type)
	{
		Button button = new Button(getContext());
		button.setText(label);
		button.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
				{
					String keyword = type == ButtonType.find ? findInput.getText().toString() : keywordText.getText().toString();
					listener.onHeaderButtonClick(type, keyword, null);
				}
			}
		});
		layout.addView(button);
		return button;
	}

	public void setOnHeaderButtonClickListener(OnHeaderButtonClickListener listener)
	{
		this.listener = listener;
	}

	public TextView getSrpKeywordView()
	{
		return keywordText;
	}

	public View getFindInputView()
	{
		return findInput;
	}

	public TextView getTitleView()
	{
		return titleView;
	}

	public View getCategoryView()
	{
		return categoryView;
	}

	public View getCategoryButton()
	{
		return categoryButton;
	}

	/** Marks the menu button as open (a drawer or the drop-down shows). */
	public void setMenuState(boolean opened)
	{
		menuButton.setSelected(opened);
	}

	public void setCartCountText(String count)
	{
		countText.setText(count);
	}

	/** The count on the member's button ("" for none). */
	public void setCartBadge(String count)
	{
		badgeText.setText(count);
	}

	public int getHeaderHeight()
	{
		return getMeasuredHeight();
	}
}
