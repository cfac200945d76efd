/*
 * Shows a list of plans in a RecyclerView, one card per plan. A caller hands over the list with
 * bindPlans, which redraws everything. The adapter then reports the list size, inflates one
 * item_plans binding per holder and fills each card's name, price and description on bind. Each
 * card gets a click listener that receives the holder, the context and the plan.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.data.model.plans.Plan;

import app.databinding.PlanItemBaseBinding;

import java.util.List;

import app.ui.handlers.OptionClickListener2;

import repository.MediaRepository;

public class PlansAdapter extends RecyclerView.Adapter {

    public List<Plan> plans;
    public MediaRepository listener;

    @SuppressLint("NotifyDataSetChanged")
    public void bindPlans(List<Plan> plans, MediaRepository clickListener) {
        this.plans = plans;
        this.listener = clickListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return plans != null ? plans.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflates through the binding's internal entry point with no binding component;
        // attachToParent is false because RecyclerView attaches the item view itself.
        final PlanItemBaseBinding mediaItemBinding = (PlanItemBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_plans, parent, false, null);
        return new PlansAdapter.PlanViewHolder(mediaItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder plansHolder = (PlansAdapter.PlanViewHolder) holder;
        Plan model = plans.get(position);
        Context context = plansHolder.binding.cardView.getContext();
        plansHolder.binding.planName.setText(model.getName());
        // Joins price and currency with one space, so a price of 4.99 in EUR shows as "4.99 EUR".
        plansHolder.binding.planPrice.setText(model.getPrice() + " " + model.getCurrency());
        plansHolder.binding.planDescription.setText(model.getDescription());
        plansHolder.binding.cardView.setOnClickListener(new OptionClickListener2(plansHolder,context,model,2));

    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {

        public final PlanItemBaseBinding binding;
        public final PlansAdapter outer = PlansAdapter.this;
        public PlanViewHolder(PlanItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
