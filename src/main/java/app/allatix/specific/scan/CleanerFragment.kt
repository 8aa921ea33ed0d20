/*
 * Shows up to four horizontal lists of scan results, each with a header, a size label and an
 * ItemAdapter, and above them a combined size split into a number and a unit. Callers fill the
 * four synchronized item lists and their sizes and set pageType before the view is created.
 * onViewCreated then builds a list only for each non-empty section and hides the header of each
 * empty one. updateList later replaces the items of the first, third or fourth section and
 * recomputes its size, and each such change ends in splitSizeText, which sums all four sizes into
 * the header labels.
 */
package app.allatix.specific.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.sync.Analytics
import app.core.gallery.ImageFile
import app.cleaner.task.AppItem
import app.cleaner.task.ListItem
import app.selmevio.ItemAdapter
import app.junk.scan.JunkManager
import app.ui.binding.CleanBinding
import java.util.Collections

class CleanerFragment : Fragment() {
    lateinit var binding: CleanBinding
    /**
     * Chooses the title and the analytics event names in onViewCreated: 0, 1 and 2 are handled,
     * and any other value keeps the title from the layout. NO_TYPE equals 0, so a page whose type
     * is never set acts as type 0.
     */
    var pageType: Int = NO_TYPE
    /**
     * Sum of the four section sizes, rewritten by every splitSizeText call.
     */
    var totalSize = 0L;
    var firstAdapter: ItemAdapter? = null
    @JvmField var secondAdapter: ItemAdapter? = null
    var thirdAdapter: ItemAdapter? = null
    var fourthAdapter: ItemAdapter? = null
    /**
     * onViewCreated shows these sizes as they stand, so they must be set together with the item
     * lists; updateList recomputes the first, third and fourth from their items.
     */
    var firstSize = 0L;
    @JvmField var secondSize = 0L;
    var thirdSize = 0L;
    var fourthSize = 0L;

    /**
     * The spacing decorations read these lists' sizes to find the last item of each row.
     */
    val firstItems = Collections.synchronizedList(mutableListOf<AppItem>())
    @JvmField val secondItems = Collections.synchronizedList(mutableListOf<ImageFile>())
    val thirdItems = Collections.synchronizedList(mutableListOf<AppItem>())
    val fourthItems = Collections.synchronizedList(mutableListOf<AppItem>())


    fun splitSizeText() {
        totalSize = firstSize + thirdSize + fourthSize +secondSize

        val sizeText = JunkManager.getInstance().formatSizeHash(totalSize);

        // The formatted size holds the number and the unit separated by '#'
        val split: Array<String> =
            sizeText.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();

        // A result without exactly one separator, such as "12.5" or "1#2#3", leaves both labels
        // unchanged; trailing empty parts were dropped above, so "12.5#MB#" still gives two parts.
        if (split.size == 2) {
            binding.splitSizeNumber.text = split[0]
            binding.splitSizeUnit.text = split[1]
        }
    }


    /**
     * Maps type 0 to the fourth section, 2 to the third and 3 to the first; any other type,
     * including 1, changes nothing. It uses binding, so it may only run after onCreateView, or the
     * lateinit access throws.
     */
    fun updateList(type:Int , list: List<AppItem>){
        if(type == 0){
            // Reset before the empty check, so an empty list counts as zero in the total and hides
            // the header, while the previous items stay in fourthItems.
            fourthSize = 0;
            if (list.isNotEmpty()) {
                fourthItems.clear()

                fourthItems.addAll(list)
                for (item in fourthItems) {
                    // Each item's modifiedTime is added as its size; two items with 100 and 250
                    // give 350.
                    fourthSize += item.modifiedTime;
                }

                binding.fourthSizeText.text = JunkManager.getInstance().formatSize(fourthSize)

                // Null when this section was empty during onViewCreated; the new items are then
                // stored but no list is shown.
                fourthAdapter?.setItems(
                    fourthItems as List<ListItem>
                )
            } else {
                binding.fourthHeader.visibility =  View.GONE
            }


            splitSizeText()
        }else if(type == 2){
            thirdSize = 0;
            if (list.isNotEmpty()) {
                thirdItems.clear()

                thirdItems.addAll(list)
                for (item in thirdItems) {
                    thirdSize += item.modifiedTime;
                }

                binding.thirdSizeText.text = JunkManager.getInstance().formatSize(thirdSize)

                thirdAdapter?.setItems(
                    thirdItems as List<ListItem>
                )
            } else {
                binding.thirdHeader.visibility =  View.GONE
            }
            splitSizeText()
        }else if(type == 3){
            firstSize = 0;
            if (list.isNotEmpty()) {
                firstItems.clear()

                firstItems.addAll(list)
                for (item in firstItems) {
                    firstSize += item.modifiedTime;
                }

                binding.firstSizeText.text = JunkManager.getInstance().formatSize(firstSize)

                firstAdapter?.setItems(
                    firstItems as List<ListItem>
                )
            } else {
                binding.firstHeader.visibility =  View.GONE
            }
            splitSizeText()
        }
    }

    /**
     * Logs only for pageType 0 and 2; other types send nothing.
     */
    fun reportUnnecessaryClick() {
        when (this.pageType) {
            0 -> {
                Analytics.logEvent("TT_UNNEC_CLK")
            }
            2 -> {

                Analytics.logEvent("FB_UNNEC_CLK")
            }
        }
    }


    fun interface OnOptionClickListener {
        fun onOptionClick(type: Int)
    }

    @JvmField var listener: OnOptionClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own layoutInflater without the container, so the root comes
        // back unattached and the fragment manager adds it.
        val inflate = CleanBinding.inflate(layoutInflater)
        binding = inflate
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {



        when (this.pageType) {
            0 -> {
                Analytics.logEvent("TT_PAGE")
                binding.title.setText(R.string.residual)
            }
            1 -> {
                Analytics.logEvent("WA_PAGE")
                binding.title.setText(R.string.wa_title)

            }
            2 -> {
                Analytics.logEvent("FB_PAGE")
                binding.title.setText(R.string.fbtab_name)
            }
        }

        binding.closeButton.setOnClickListener(FragmentCloseClickListener(this))

        // Each section is built only if its list holds items at this point; items added later
        // through updateList do not create a missing adapter.
        if (firstItems.isNotEmpty()) {
            when (this.pageType) {
                0 -> {
                    Analytics.logEvent("TT_UNNEC_SHOW")
                }
                2 -> {
                    Analytics.logEvent("FB_UNNEC_SHOW")
                }
            }

            binding.firstHeader.setOnClickListener(CleanStepThreeClickListener(this))

            // firstSize is shown as set by the caller; it is not summed from the items here.
            binding.firstSizeText.text = JunkManager.getInstance().formatSize(firstSize)

            // Called once per non-empty section; each call sums all four sizes, so later calls
            // give the same total.
            splitSizeText()

            val linearLayoutManager = LinearLayoutManager(this.context);


            // Horizontal rows; the decoration gives each item a left gap and the last one a wider
            // right gap.
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)

            binding.firstRecycler.setLayoutManager(
                linearLayoutManager
            )
            binding.firstRecycler.addItemDecoration(FirstSpacingDecoration(this))

            val adapter = ItemAdapter(this.context, firstItems as List<ListItem>)

            this.firstAdapter = adapter

            adapter.listener =
                CleanStepThreeCallback(
                    this
                )

            binding.firstRecycler.adapter = adapter
        } else {
            binding.firstHeader.visibility =  View.GONE
        }


        // Unlike the other sections, this one logs no show event and updateList never refills it.
        if (secondItems.isNotEmpty()) {
            binding.secondHeader.setOnClickListener(CleanStepOneClickListener(this))


            binding.secondSizeText.text = JunkManager.getInstance().formatSize(secondSize)

            splitSizeText()

            val linearLayoutManager = LinearLayoutManager(this.context);


            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)

            binding.secondRecycler.setLayoutManager(
                linearLayoutManager
            )
            binding.secondRecycler.addItemDecoration(SecondSpacingDecoration(this))
            val adapter = ItemAdapter(this.context, secondItems as List<ListItem>)

            this.secondAdapter = adapter

            adapter.listener =
                CleanStepOneCallback(
                    this
                )

            binding.secondRecycler.adapter = adapter
        } else {
            binding.secondHeader.visibility =  View.GONE
        }

        if (thirdItems.isNotEmpty()) {
            binding.thirdHeader.setOnClickListener(CleanStepTwoClickListener(this))

            binding.thirdSizeText.text = JunkManager.getInstance().formatSize(thirdSize)

            splitSizeText()

            val linearLayoutManager = LinearLayoutManager(this.context);


            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)

            binding.thirdRecycler.setLayoutManager(
                linearLayoutManager
            )
            binding.thirdRecycler.addItemDecoration(SpacingDecoration(this))
            val adapter = ItemAdapter(this.context, thirdItems as List<ListItem>)

            this.thirdAdapter = adapter

            adapter.listener =
                CleanStepTwoCallback(
                    this
                )

            binding.thirdRecycler.adapter = adapter
        } else {
            binding.thirdHeader.visibility =  View.GONE
        }


        if (fourthItems.isNotEmpty()) {
            binding.fourthHeader.setOnClickListener(CleanStepZeroClickListener(this))

            binding.fourthSizeText.text = JunkManager.getInstance().formatSize(fourthSize)

            splitSizeText()

            val linearLayoutManager = LinearLayoutManager(this.context);


            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)

            binding.fourthRecycler.setLayoutManager(
                linearLayoutManager
            )
            binding.fourthRecycler.addItemDecoration(FourthSpacingDecoration(this))
            val adapter = ItemAdapter(this.context, fourthItems as List<ListItem>)

            this.fourthAdapter = adapter

            adapter.listener =
                CleanStepZeroCallback(
                    this
                )

            binding.fourthRecycler.adapter = adapter
        } else {
            binding.fourthHeader.visibility =  View.GONE
        }
    }

    companion object {
        const val NO_TYPE = 0
    }
}
