package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceManager
{
    public static volatile TraceManager uniqueInstance;

    /**
     * 初始化轨迹集合
     */
    public TraceManager()
    {
        traces = Collections.synchronizedMap(new HashMap<String, Trace>());
    }

    /**
     * 获取单例
     */
    public static TraceManager getInstance() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance. The field is volatile so other threads see a fully built object.
        if (uniqueInstance == null) {
            synchronized (TraceManager.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new TraceManager();
                }
            }
        }
        return uniqueInstance;
    }


    /**
     * key 对应 trace对象 的map集合
     */
    public Map<String, Trace> traces = null;


    /**
     * 根据key获取轨迹
     */
    public final synchronized Trace getTrace(String key){
        // traces is a public field, so it may have been set to null.
        if(traces!=null){
            return traces.get(key);
        }else{
            return null;
        }
    }

    /**
     * 添加点
     */
    public final synchronized void addPoints(String key, int pkgID, List<LatLng> points){
        // Points for a key with no trace are dropped, so createTrace must run first.
        Trace trace = getTrace(key);
        if(trace!=null){
            // A repeated pkgID replaces the segment stored earlier.
            trace.getSegments().put(pkgID, points);
        }
    }

    /**
     * 新增trace对象
     */
    public final synchronized void createTrace(String key, int lineID, int lastIndex, int pointsCount){
        if(traces!=null){
            Trace trace = new Trace(lineID, lastIndex, pointsCount,
                    new HashMap<Integer, List<LatLng>>(16));
            // A second createTrace with the same key replaces the earlier trace and its segments.
            traces.put(key, trace);
        }
    }

    /**
     * 轨迹操作类
     */
    public final class Trace {

        /**
         * 最后一个包的索引
         */
        public int lastIndex = 0;

        /**
         * 当前轨迹ID
         */
        public int lineID = 0;

        /**
         * 下一个即将显示的包索引
         */
        public int nextIndex = 0;

        /**
         * 轨迹所有的点数量
         */
        public int total = 0;

        /**
         * 已经发送的轨迹包数量
         */
        public int pendingCount = 0;

        /**
         * 轨迹的点合集
         */
        public List<LatLng> points = new ArrayList<LatLng>();

        /**
         * 实例一个轨迹
         * @param lineID 轨迹ID
         * @param lastIndex 最后一个轨迹包ID
         * @param total 轨迹的点总数量
         */
        public Trace(int lineID, int lastIndex, int total,
                      HashMap<Integer, List<LatLng>> segments) {
            this.lastIndex = lastIndex;
            this.segments = segments;
            this.lineID = lineID;
            this.total = total;
        }

        /**
         * 存储轨迹包的map集合
         */
        public HashMap<Integer, List<LatLng>> segments;


        public final HashMap<Integer, List<LatLng>> getSegments(){
            return segments;
        }


        /**
         * 发送列表中的点
         * @param handler 发送线程
         * @param segment 发送轨迹包
         */
        public final void sendSegment(Handler handler, List<LatLng> segment) {

            // Message codes are 100 for a segment, 101 for the result and 102 for an error. The
            // line ID always travels in the bundle under "lineID".
            Message msg = handler.obtainMessage();
            msg.obj = segment;
            //轨迹片段消息
            msg.what = 100;
            //片段索引
            msg.arg1 = nextIndex;

            //轨迹的ID
            Bundle bundle = new Bundle();
            bundle.putInt("lineID", lineID);
            msg.setData(bundle);

            //发送数据
            handler.sendMessage(msg);
            nextIndex++;
            pendingCount += 1;
        }

        /**
         * 发送
         * @param handler 发送线程
         */
        public final void sendAvailable(Handler handler){

            // Sends segments in index order and stops at the first gap. With lastIndex 3 and
            // segments 0, 1 and 3 stored, it sends 0 and 1 and leaves nextIndex at 2. A later call
            // resumes from there.
            for(int i=nextIndex; i<=lastIndex; i++){

                List<LatLng> segment = segments.get(i);

                if(segment==null)
                {
                    break;
                }
                points.addAll(segment);
                sendSegment(handler, segment);
            }

            // Equal only after every index from 0 to lastIndex has been sent.
            if(nextIndex==lastIndex+1)
            { // 所有片段都发送完成
                sendResult(handler);
            }
        }

        /**
         * 发送轨迹结果
         * @param handler 消息发送线程
         */
        public final void sendResult(Handler handler) {

            // If no segment was ever sent, an error (102) is reported instead of a result.
            if(pendingCount>0){
                int distance=LineUtils.getDistance(points);
                Message msg = handler.obtainMessage();
                msg.obj = points;
                //轨迹结束消息
                msg.what = 101;

                // arg1 carries the computed distance and arg2 the point total given at creation.
                msg.arg1 = distance;
                msg.arg2 = total;
                //轨迹的ID
                Bundle bundle = new Bundle();
                bundle.putInt("lineID", lineID);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }else{
                sendError(handler, lineID, "轨迹点太少或距离太近,轨迹纠偏失败");
            }
        }

    }

    /**
     * 发送错误信息
     */
    public static void sendError(Handler handler, int lineID, String errorMsg){
        Message msg = handler.obtainMessage();
        msg.obj = errorMsg;
        //错误消息
        msg.what = 102;
        //轨迹的ID
        Bundle bundle = new Bundle();
        bundle.putInt("lineID", lineID);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

}
