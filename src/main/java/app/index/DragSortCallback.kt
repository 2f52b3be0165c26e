/*
 * Lets a grid RecyclerView reorder its items by dragging in four directions, with swiping turned
 * off. ItemTouchHelper asks getMovementFlags which moves are allowed, chooseDropTarget for the
 * nearest item and onMove to shift the entry through the adapter's sections by adjacent swaps.
 * clearView then rebinds every row when the drag ends.
 */
package app.index

import androidx.annotation.NonNull
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import java.util.Collections

class DragSortCallback : ItemTouchHelper.Callback() {
	 
	public override fun chooseDropTarget(selected:ViewHolder,dropTargets:List<ViewHolder?>,curX:Int,curY:Int):ViewHolder?
	{
		// Each score starts at half of Int.MAX_VALUE, so their sum stays inside Int range at the
		// first comparison.
		var maxHorScore = Int.MAX_VALUE / 2
		var maxVerScore = Int.MAX_VALUE / 2
		
		var bestTarget:ViewHolder ? = null
		
		val len = dropTargets.size  
		val mThreshold = selected.itemView.getWidth() / 2 
		 
		for (i in 0 until len) { 
			val target = dropTargets[i]
			if (target!!.getAdapterPosition() == selected.getAdapterPosition()) continue
			
			val dx = Math.abs(target!!.itemView.getLeft() - curX)
			val dy = Math.abs(target!!.itemView.getTop() - curY)
			
			// A target qualifies if its left or its top edge lies within half the selected item's
			// width of the pointer, and the smallest dx + dy wins. For example, a width of 200
			// gives a threshold of 100, so dx 40 with dy 300 qualifies and scores 340.
			if ((dx <mThreshold) || (dy <mThreshold) ) {
				if (dx + dy < maxHorScore + maxVerScore) {
					
					maxHorScore = dx
					maxVerScore = dy
					bestTarget = target
				}
			}
		}

		var ret:ViewHolder ? = null
		if (bestTarget == null || bestTarget.getAdapterPosition() != selected.getAdapterPosition()) {
			ret = bestTarget
		}
		 
		return ret
	}

	 
	public override fun clearView(@NonNull recyclerView: RecyclerView, @NonNull viewHolder: RecyclerView.ViewHolder) { 
		super.clearView(recyclerView, viewHolder) 

		val ler = recyclerView.getAdapter()
		if (ler != null) ler.notifyDataSetChanged()
	}
	 	
	public override fun getAnimationDuration(@NonNull recyclerView:RecyclerView, animationType:Int, animateDx:Float, animateDy:Float):Long
	{  
		return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
	}

	// viewHolder 当前被拖拽 或者 将要被 swap 的 Item
	public override fun getMovementFlags(@NonNull recyclerView:RecyclerView, @NonNull viewHolder:RecyclerView.ViewHolder):Int
	{ 
			val lm = recyclerView.getLayoutManager()
			if (lm is GridLayoutManager) { 
				// The flags live in fields and are set only for grid layouts; with any other
				// layout manager they keep their earlier values, which start at 0.
				this.dragFlags  = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
				this.swipeFlags  = 0
			}
			return ItemTouchHelper.Callback.makeMovementFlags(dragFlags ,swipeFlags )
	}
	

	 
	public override fun onMove(recyclerView:RecyclerView,source:ViewHolder,target:ViewHolder):Boolean
	{  
		val srcPos =  source.getAdapterPosition()
		val desPos =  target.getAdapterPosition() 
		
		val adapter= recyclerView.getAdapter() as SectionIndexer
		
		// A move from or to the index equal to the sections size is reported as handled, and no
		// data changes.
		if(desPos == adapter.getSections().size  || adapter.getSections().size == srcPos)return true
		
		// Adjacent swaps carry the item one step at a time: moving 1 to 4 swaps (1,2), (2,3) and
		// (3,4), so each item in between shifts back by one.
		if(srcPos < desPos) for (i in srcPos until desPos){ Collections.swap(adapter.getSections(), i, i + 1) }
		else if(srcPos >= desPos +1) for (i in srcPos  downTo desPos +1){ Collections.swap(adapter.getSections(), i, i - 1) }
		
		val adapter2 =  recyclerView.getAdapter()
		if(adapter2 != null)adapter2.notifyItemMoved(srcPos,desPos) 

		return true
	} 
	

	public override fun onSwiped( viewHolder:ViewHolder,direction:Int){ } 

	 
	public override fun onSelectedChanged(holder:ViewHolder?,actionState:Int)
	{ 
		super.onSelectedChanged(holder, actionState)
	}
	private var dragFlags:Int = 0
	private var swipeFlags:Int = 0

	
	/**
	 * With long-press dragging off, a drag starts only when startDrag is called on the
	 * ItemTouchHelper.
	 */
	public override fun isLongPressDragEnabled():Boolean
	{
		return false
	} 
}
