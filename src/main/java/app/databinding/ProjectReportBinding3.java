/*
 * Binds an infringement-report screen to its fragment through five click handlers. Taps on the
 * self and yours options send a new fragment instance to the view model's destination, but only
 * while the current fragment's type is empty. Help opens a fixed web page, back goes through the
 * activity's back dispatcher and close finishes the activity. Each handler reads the fragment when
 * the click happens. setFragment only marks a dirty bit, and a full bind pass attaches all five
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.project.report.ProjectReportInfringementFragment;
import com.rennovik.app.project.report.ProjectReportViewModel;

import callback.ClickHandler;

public class ProjectReportBinding3
        extends ReportInfringementBinding
        implements ClickHandler.Listener {

    /**
     * Slots 6 to 10 are found by id; slot 0 is the root and slots 1 to 5 are the tagged option
     * texts and buttons.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;

    @Nullable
    public final View.OnClickListener closeClickListener;
    @Nullable
    public final View.OnClickListener helpClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener selfClickListener;
    @Nullable
    public final View.OnClickListener yoursClickListener;
    /**
     * Bit 1 marks a new fragment and bit 2 a full invalidation.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 6);
        sparseIntArray.put(R.id.tv_explain, 7);
        sparseIntArray.put(R.id.lay_wait, 8);
        sparseIntArray.put(R.id.tv_wait, 9);
        sparseIntArray.put(R.id.tv_creator_report_explain, 10);
    }

    public ProjectReportBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexes));
    }

    // Takes the views collected once by mapBindings, indexed by their binding tags.
    private ProjectReportBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[7], (TBButton) bindings[3], (TBButton) bindings[4], (TextView) bindings[1], (TBButton) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[2]);
        // Starting at -1 sets every bit so the binding counts as pending until the first pass.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.btnHelp.setTag(null);
        this.btnBack.setTag(null);
        this.tvSelf.setTag(null);
        this.btnClose.setTag(null);
        this.tvYours.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids map as 1 self, 2 yours, 3 help, 4 back and 5 close in _internalCallbackOnClick.
        this.closeClickListener = new ClickHandler(this, 5);
        this.helpClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 4);
        this.selfClickListener = new ClickHandler(this, 1);
        this.yoursClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // With no fragment bound, every id does nothing; an id outside 1 to 5 also does nothing.
        boolean typeEmpty = false;
        boolean hasFragment = false;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            ProjectReportInfringementFragment reportInfringementFragment = this.reportFragment;
                            if (reportInfringementFragment != null) {
                                hasFragment = true;
                            }
                            if (hasFragment) {
                                // requireActivity throws if the fragment is not attached to an
                                // activity, as requireContext does in the help branch.
                                reportInfringementFragment.requireActivity().finish();
                            }
                        }
                    } else {
                        ProjectReportInfringementFragment reportInfringementFragment = this.reportFragment;
                        if (reportInfringementFragment != null) {
                            hasFragment = true;
                        }
                        if (hasFragment) {
                            // Going through the back dispatcher lets any registered back callbacks
                            // run before the default back handling.
                            reportInfringementFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        }
                    }
                } else {
                    ProjectReportInfringementFragment reportInfringementFragment = this.reportFragment;
                    if (reportInfringementFragment != null) {
                        hasFragment = true;
                    }
                    if (hasFragment) {
                        // Opens a fixed web page through the context extension.
                        ContextExtensionsKt.openUrl(reportInfringementFragment.requireContext(), "https://help.example/hc/ko/articles/4405422869785");
                    }
                }
            } else {
                ProjectReportInfringementFragment reportInfringementFragment = this.reportFragment;
                if (reportInfringementFragment != null) {
                    hasFragment = true;
                }
                if (hasFragment) {
                    String type = reportInfringementFragment.type;
                    // A null or zero-length type counts as empty; any other type makes the option
                    // tap do nothing.
                    if (type == null || type.length() == 0) {
                        typeEmpty = true;
                    }
                    if (typeEmpty) {
                        // Hands a new instance built with "yours" to the view model's destination;
                        // the self branch below does the same with "self".
                        reportInfringementFragment.getViewModel().getDestination().setValue(ProjectReportInfringementFragment.Companion.newInstance("yours"));
                    }
                }
            }
        } else {
            ProjectReportInfringementFragment reportInfringementFragment = this.reportFragment;
            if (reportInfringementFragment != null) {
                hasFragment = true;
            }
            if (hasFragment) {
                String type = reportInfringementFragment.type;
                if (type == null || type.length() == 0) {
                    typeEmpty = true;
                }
                if (typeEmpty) {
                    reportInfringementFragment.getViewModel().getDestination().setValue(ProjectReportInfringementFragment.Companion.newInstance("self"));
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full pass attaches the listeners, since each one reads the fragment when clicked.
        if ((dirty & 2) != 0) {
            this.btnHelp.setOnClickListener(this.helpClickListener);
            this.btnBack.setOnClickListener(this.backClickListener);
            this.tvSelf.setOnClickListener(this.selfClickListener);
            this.btnClose.setOnClickListener(this.closeClickListener);
            this.tvYours.setOnClickListener(this.yoursClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 10 is taken; any other id returns false so the caller sees it was not
        // handled.
        if (10 != i) {
            return false;
        }
        setFragment((ProjectReportInfringementFragment) obj);
        return true;
    }

    @Override
    public void setFragment(@Nullable ProjectReportInfringementFragment projectReportInfringementFragment) {
        this.reportFragment = projectReportInfringementFragment;
        synchronized (this) {
            // The bit is set under the lock executeBindings uses to read and clear the flags, so
            // it is not lost during a pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
