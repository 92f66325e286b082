/*
 * Shows one item, identified by the "mdid" intent extra, with its author header, topic chips,
 * image grid, counters and two comment lists in a tabbed pager. The view model loads the detail,
 * and the detail observer renders it and sets the comment target. A reply picked through the
 * "showKeyboard" event bus message retargets the comment box. The fields cType and plObjectid are
 * that shared target state: two paths write them and the send button reads them. Keyboard height
 * callbacks from KeyBoardHeightUtil drive the comment bar. A successful comment clears the box,
 * reloads the detail and refreshes the visible comment list.
 */
package com.briterix.main.activity.cryptonym

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briterix.common.glide.ImgLoader
import com.briterix.common.interfaces.KeyBoardHeightChangeListener
import com.briterix.common.ktx.base.BaseVMActivity
import com.briterix.common.ktx.util.gone
import com.briterix.common.ktx.util.hideKeyboard
import com.briterix.common.ktx.util.setDrawableLeft
import com.briterix.common.ktx.util.showKeyboard
import com.briterix.common.ktx.util.visible
import com.briterix.common.utils.DpUtil
import com.briterix.common.utils.KeyBoardHeightUtil
import com.briterix.common.utils.WordUtil
import com.briterix.main.R
import com.briterix.main.adapter.GlideImageLoader
import com.briterix.main.binding.ActivityCryptonymDetailBinding
import com.briterix.main.bean.cryptonym.CryptonymDetail
import com.briterix.main.bean.cryptonym.DyDetailComment
import com.briterix.main.util.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Implements KeyBoardHeightChangeListener so that the KeyBoardHeightUtil started in initView can
 * report keyboard height changes to onKeyBoardHeightChanged.
 */
class CryptonymDetailActivity : BaseVMActivity<CryptonymDetailViewModel>(), KeyBoardHeightChangeListener {
    private val binding by lazy { ActivityCryptonymDetailBinding.inflate(layoutInflater) }
    /**
     * Read lazily from the launching intent's extras under the key "mdid"; initData loads nothing
     * when it is absent.
     */
    private val mdid by lazy { intent?.extras?.getString("mdid") }
    /**
     * Order must match fragmentList: index 0 is the "hot" fragment and index 1 the "new" one. Both
     * the pager and the indicator take their page count from titles.size.
     */
    private val titles = arrayOf(WordUtil.getString(R.string.hot), WordUtil.getString(R.string.newest))
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Comment type sent with the next comment: "1" comments on the item itself, "2" replies to a
     * comment chosen through the event bus.
     */
    private var cType = "1"
    /**
     * Set to "1" or "0" by mSwitch and passed unchanged with every comment.
     */
    private var isReal = "0"
    /**
     * Id the next comment is sent to: the item's did for type "1", or a comment's cid for type
     * "2". It is null until the first detail arrives.
     */
    var plObjectid: String? = null
    private var keyBoardHeightUtil: KeyBoardHeightUtil? = null
    /**
     * Item id used only for like toggling; unlike plObjectid, replies never change it.
     */
    private var did = ""


    override fun initVM(): CryptonymDetailViewModel {
        return CryptonymDetailViewModel()
    }

    override fun initView() {
        setContentView(binding.root)
        // Both fragments get the same mdid and differ only in sort mode. They must be in the list
        // before initIndicator attaches the pager adapter that reads them.
        fragmentList.add(CryptonymDetailCommentFragment.newInstance("hot", mdid!!))
        fragmentList.add(CryptonymDetailCommentFragment.newInstance("new", mdid!!))

        binding.imgRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.imgRecyclerView.adapter = imgAdapter

        binding.topicRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.topicRecyclerView.adapter = topicAdapter
        initIndicator()
        // Starts keyboard height tracking on the root view with this activity as listener;
        // onDestroy releases it.
        keyBoardHeightUtil = KeyBoardHeightUtil(mContext, binding.root, this)
        keyBoardHeightUtil?.start()
        binding.mSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            isReal = if (isChecked) "1" else "0"
        }
        binding.etComment.addTextChangedListener(CommentTextWatcher())
        binding.ivCommentSend.setOnClickListener {
            // Empty input is rejected with a toast before the target is checked.
            if (binding.etComment.text.isEmpty()){
                ToastHelper.showMessage("内容不能为空...")
                return@setOnClickListener
            }
            // Nothing is sent until a detail or a reply target has set plObjectid.
            val target = plObjectid ?: return@setOnClickListener
            mViewModel.sendComment(cType,target,binding.etComment.text.toString(),isReal)
        }
        binding.flCommentLikes.setOnClickListener {
            mViewModel.toggleLike(did)
        }
    }

    override fun initData() {
        mdid?.let {
            mViewModel.loadDetail(mdid!!)
        }
    }

    override fun startObserve() {
        // Every successful detail resets the target to the item itself (cType "1", plObjectid =
        // did). So a reply target chosen earlier is dropped whenever the detail reloads, including
        // the reload after a sent comment.
        mViewModel.detailStatus().observe(this, Observer { it ->
            it.showSuccess?.let {
                cType = "1"
                plObjectid = it.did
                did = it.did
                renderDetail(it)
            }
        })
        // Anonymous user results are handled by a CommentObserver bound to this activity;
        // onKeyBoardHeightChanged requests them.
        mViewModel.anonUserStatus().observe(this, CommentObserver(this))
        mViewModel.commentStatus().observe(this, Observer {
            it.showSuccess?.let {
                // After a successful send this clears and hides the input, then reloads the
                // detail, which also resets the target to the item. It refreshes only the fragment
                // on the current pager page.
                binding.etComment.setText("")
                hideKeyboard()
                mdid?.let { it1 -> mViewModel.loadDetail(it1) }
                (fragmentList[binding.viewPager.currentItem] as CryptonymDetailCommentFragment).getData()
            }

        })
        mViewModel.likeStatus().observe(this, Observer {
            it.showSuccess?.let {
                // The count changes locally from the shown text instead of reloading. For example,
                // "5" becomes "6" on a like and "4" on an unlike, while "0" stays "0" because an
                // unlike only decrements above zero.
                if (it.isIsZan){
                    binding.ivCommentLikes.setBackgroundResource(R.mipmap.icon_cryptonym_likeed)
                    binding.tvCommentLikes.text = (binding.tvCommentLikes.text.toString().toInt() + 1).toString()
                }else{
                    binding.ivCommentLikes.setBackgroundResource(R.mipmap.icon_cryptony_comment_like)
                    if (binding.tvCommentLikes.text.toString().toInt() > 0){
                        binding.tvCommentLikes.text = (binding.tvCommentLikes.text.toString().toInt() - 1).toString()
                    }

                }
            }
        })


        // Reply path: any "showKeyboard" post carrying a DyDetailComment switches to type "2",
        // targets its cid, shows the author's nickname in the hint and opens the keyboard on the
        // input.
        LiveEventBus.get("showKeyboard",DyDetailComment::class.java).observe(this, Observer {
                cType = "2"
                plObjectid = it.cid
                binding.etComment.hint = "回复 ${it.userinfo.cy_nickname}"
                showKeyboard(binding.etComment)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops keyboard tracking so the util no longer calls back into this activity.
        keyBoardHeightUtil?.release()
    }

    /**
     * Horizontal topic chips. Because `when` takes the first match, a topic with type "1" shows
     * the official icon even if hot is also "1". Tapping a chip opens TopicDetailsActivity with
     * the topic's tid.
     */
    private val topicAdapter by lazy {
        object : BaseQuickAdapter<CryptonymDetail.TopicBean, BaseViewHolder>(R.layout.cell_topic) {
            override fun convert(holder: BaseViewHolder, item: CryptonymDetail.TopicBean) {
                val tvTopic = holder.getView<TextView>(R.id.tv_topic1)
                holder.setText(R.id.tv_topic1,item.topic)
                when {
                    item.type == "1" -> {
                        tvTopic.setDrawableLeft(R.mipmap.icon_cryptonym_official)
                    }
                    item.hot == "1" -> {
                        tvTopic.setDrawableLeft(R.mipmap.icon_cryptonym_hot)
                    }
                }
                tvTopic.setOnClickListener{
                    mContext?.startActivity(Intent(mContext,TopicDetailsActivity::class.java).putExtra("tid",item.tid))
                }
            }
        }
    }

    /**
     * Binds a loaded detail into the header, lists and counters. It runs again after each sent
     * comment, so the counters are overwritten with server values then.
     */
    private fun renderDetail(detail: CryptonymDetail) {

        binding.tvName.text = detail.userinfo.cy_nickname
        ImgLoader.display(this, detail.userinfo.cy_headpic, binding.ivAvatar)

        binding.tvTime.text = detail.addtime
        binding.tvContent.setContent(detail.content)

        binding.tvId.text = "ID:" + detail.userinfo.cy_id
        // The topic and image lists are replaced only when non-empty, so an empty list in a later
        // detail leaves the earlier entries shown.
        if (detail.topic.isNotEmpty()){
            topicAdapter.setList(detail.topic)
        }
        if (detail.thumb.isNotEmpty()){
            imgAdapter.setList(detail.thumb)
        }
        if (detail.system_verify == "1") {
            binding.tvDispute.visible()
        } else {
            binding.tvDispute.gone()
        }
        if (detail.isDyIsLike){
            binding.ivCommentLikes.setBackgroundResource(R.mipmap.icon_cryptonym_likeed)
        }else{
            binding.ivCommentLikes.setBackgroundResource(R.mipmap.icon_cryptonym_like)
        }

        binding.tvCommentNum.text = "评论（" + detail.comments + "条）"
        binding.tvCommentNum1.text = detail.comments
        // The like observer later does arithmetic on this text, so it relies on likes being a
        // plain integer string.
        binding.tvCommentLikes.text = detail.likes


        // Replaced on every render so that the listener always holds the latest detail.
        binding.tvMore.setOnClickListener(DetailClickListener(this,detail))

    }

    /**
     * Image grid where tapping a cell opens an XPopup image viewer over every URL in the adapter,
     * starting at that cell's position.
     */
    private val imgAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.cell_img) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val img = holder.getView<ImageView>(R.id.img)

                // Captures the adapter's list at bind time; the viewer pages through this list.
                val mDa = data
                //加载图片
                ImgLoader.display(this@CryptonymDetailActivity, item, holder.getView(R.id.img))

                //点击图片放大浏览
                img.setOnClickListener(View.OnClickListener {
                    XPopup.Builder(this@CryptonymDetailActivity)
                            .asImageViewer(img,
                                    holder.layoutPosition,
                                    mDa as List<Any>,
                                    false,
                                    true,
                                    -1,
                                    -1,
                                    -1,
                                    true,
                                    Color.rgb(32, 36, 46),
                                    object : OnSrcViewUpdateListener {
                                        override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
                                            // When the viewer moves to another image, the grid
                                            // child at the same index as that position is used as
                                            // the source view, and the cast requires each cell's
                                            // root to be an ImageView.
                                            val rv = img.parent as RecyclerView
                                            val iv = rv.getChildAt(position) as ImageView
                                            popupView.updateSrcView(iv)
                                        }
                                    },
                                    GlideImageLoader()
                            )
                            .show()
                })
            }
        }
    }

    /**
     * Builds the tab strip from titles, where tapping a tab selects the matching pager page.
     * ViewPagerHelper.bind keeps the tab selection in step with swipes.
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {

                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                // Tab titles shift between gray9 and textColor as the pager scrolls; this color
                // change is the only selection cue.
                simplePagerTitleView.normalColor = ContextCompat.getColor(mContext!!, R.color.gray9)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(mContext!!, R.color.textColor)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 12f
                val paint = simplePagerTitleView.paint
                paint.isFakeBoldText = true
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        binding.viewPager.currentItem = index
                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Zero height and width give an indicator that draws no visible line.
                indicator.lineHeight = DpUtil.dp2px(0).toFloat()
                indicator.lineWidth = DpUtil.dp2px(0).toFloat()
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
        // First access here creates the lazy pager adapter, which reads fragmentList filled
        // earlier in initView.
        binding.viewPager.adapter = mVpAdapter
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        binding.viewPager.currentItem = 0
    }


    private val mVpAdapter by lazy {
        // With this behavior, only the page on screen is moved to the resumed state; the other
        // fragment stays started.
        object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
    }



    /**
     * A positive height requests anonymous user data with an empty argument, and CommentObserver
     * handles the result. A height of zero restores the collapsed bar: round backgrounds, emoji
     * and send icons hidden, counts shown, and the anonymous avatar, nickname, random button and
     * switch hidden.
     */
    override fun onKeyBoardHeightChanged(visibleHeight: Int, keyboardHeight: Int) {
        if (keyboardHeight > 0) {
            mViewModel.loadAnonUser("")
        }else{
            binding.flComment.setBackgroundResource(R.drawable.bg_circle_2f3_40)
            binding.flCommentLikes.setBackgroundResource(R.drawable.bg_circle_2f3_40)
            binding.ivCommentBrow.gone()
            binding.ivCommentSend.gone()
            binding.tvCommentNum1.visible()
            binding.tvCommentLikes.visible()

            binding.ivCyHead.gone()
            binding.tvCyNikename.gone()
            binding.ivRandom.gone()
            binding.mSwitch.gone()
        }
    }

    /**
     * Always returns false.
     */
    override fun isSoftInputShowed(): Boolean {
        return false
    }

}
