/*
 * Binds a list of DataModel records to a vertical RecyclerView, showing each record's name in an
 * R.layout.row item. setConfig stores the context, wraps the models and their keys in a Bookadpter
 * and attaches it with a LinearLayoutManager. The adapter then builds a DataModelView per row and
 * binds each model with the key at the same index.
 */
package com.veldara.greeting.app.dailymobileprice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecylerView_Config {
    public Context mContext;
    private Bookadpter mbookadpater;
    void setConfig(RecyclerView recyclerView,Context context, List<DataModel> models, List<String> keys){
        // Must be set before the adapter is attached, because each DataModelView inflates its row
        // through mContext.
        mContext=context;
        mbookadpater=new Bookadpter(models,keys);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mbookadpater);
    }
    class DataModelView extends RecyclerView.ViewHolder{
        TextView name;
        String key;
        public DataModelView(ViewGroup parent){
            super(LayoutInflater.from(mContext).inflate(R.layout.row,parent,false));
            name=itemView.findViewById(R.id.text);

        }
        public void bind(DataModel dataModel, String key){
            name.setText(dataModel.getName());
            this.key=key;
        }
    }
    class Bookadpter extends RecyclerView.Adapter<DataModelView>{
        private List<DataModel>models;
        private List<String>mKey;
        Bookadpter(List<DataModel> models,List<String>mKey){
            this.models=models;
            this.mKey=mKey;
        }


        @Override
        public DataModelView onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DataModelView(parent);
        }

        @Override
        public void onBindViewHolder(DataModelView holder, int position) {
            // models and mKey are read at the same index, so mKey must hold at least as many
            // entries as models, whose size alone sets the item count.
            holder.bind(models.get(position),mKey.get(position));
        }

        @Override
        public int getItemCount() {
            return models.size();
        }
    }
}
