/*
 * Shows stored User accounts in a RecyclerView, one account_chooser_row per entry, and passes row
 * taps and remove taps to an OnAccountClickedListener. onBindViewHolder reads each User from the
 * list and tints the selection indicator when that row is the SDK's current signed-in user. It
 * then shows either the indicator or a remove button, depending on the managing flag. setManaging
 * changes that flag and forces a full rebind.
 */
package com.zoho.accounts.externalportal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.accounts.externalportal.database.User;

import java.util.ArrayList;

class AccountsDialogListAdapter extends RecyclerView.Adapter<AccountsDialogListAdapter.AccountsViewHolder> {
    /**
     * Raw list: each element is cast to User when it is bound, so an element of any other type
     * fails at bind time.
     */
    private ArrayList accounts;
    private OnAccountClickedListener listener;
    private boolean isManaging;
    private Context context;

    /**
     * The list is kept by reference, so later changes to it appear only after a notify call.
     */
    AccountsDialogListAdapter(@NonNull Context objContext, ArrayList accounts, String dummy,
                         OnAccountClickedListener listener) {
        this.accounts = accounts;
        this.listener = listener;
        this.context = objContext;
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountsViewHolder holder, int position) {
        final User user;
        user = (User) accounts.get(position);

        holder.email.setText(user.email);
        holder.name.setText(user.displayName);

        // A row is highlighted only when all four checks hold: the user is signed in for that
        // portal, a current user exists, and both its ZUID and portalId match. For example, the
        // same ZUID with a different portalId gets the default tint.
        if (IAMClientSDK.getInstance(context).isUserSignedIn(user.portalId, user.ZUID)
                && IAMClientSDK.getInstance(context).getCurrentUser() != null
                && IAMClientSDK.getInstance(context).getCurrentUser().ZUID.equals(user.ZUID)
                && IAMClientSDK.getInstance(context).getCurrentUser().portalId.equals(user.portalId)) {
            holder.rlSelected.setBackgroundTintList(ContextCompat.getColorStateList(this.context,
                    R.color.selected_color));
        }else {
            holder.rlSelected.setBackgroundTintList(ContextCompat.getColorStateList(this.context,
                    R.color.bottom_sheet_scroll_icon));
        }

        // Every visibility is set on each bind because holders are recycled and would otherwise
        // keep the state of an earlier row.
        holder.ivSsoIcon.setVisibility(View.GONE);
        holder.ssoView.setVisibility(View.GONE);
        // In managing mode the selection indicator is hidden, and the close icon reports the
        // removal of this row's user instead.
        if (isManaging) {
            holder.rlSelected.setVisibility(View.GONE);
            holder.ivClose.setVisibility(View.VISIBLE);
            holder.ivClose.setOnClickListener(view -> listener.onAccountRemoved(user));
        } else {
            holder.rlSelected.setVisibility(View.VISIBLE);
            holder.ivClose.setVisibility(View.GONE);
        }

        // Row taps are forwarded only when a listener was supplied.
        holder.container.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAccountClicked(user);
            }
        });
    }

    @NonNull
    @Override
    public AccountsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_chooser_row, parent, false);
        return new AccountsViewHolder(view);
    }

    /**
     * Changing the mode rebinds every visible row, so all rows switch between the indicator and
     * the close icon at once.
     */
    void setManaging(boolean managing) {
        isManaging = managing;
        notifyDataSetChanged();
    }

    interface OnAccountClickedListener {
        void onAccountClicked(User user);

        void onAccountRemoved(User user);
    }

    /**
     * Looks up the row's views once, at creation, so binding only sets their content and
     * visibility.
     */
    class AccountsViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private View ssoView;
        private TextView email;
        private ImageView ivClose;
        private ImageView userDP;
        private RelativeLayout rlSelected;
        private RelativeLayout container;
        private FrameLayout flUserImage;
        private ImageView ivSsoIcon;

        AccountsViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            ssoView = itemView.findViewById(R.id.profile_circle_line);
            email = itemView.findViewById(R.id.tvEmail);
            ivClose = itemView.findViewById(R.id.iv_close);
            userDP = itemView.findViewById(R.id.ivUserImage);
            rlSelected = itemView.findViewById(R.id.current_sign_in_view);
            container = itemView.findViewById(R.id.rlContainer);
            flUserImage = itemView.findViewById(R.id.fl_user_image_layout);
            ivSsoIcon = itemView.findViewById(R.id.iv_sso_icon);
        }
    }
}
