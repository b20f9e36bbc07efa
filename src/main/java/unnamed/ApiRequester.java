package unnamed;

import com.valroto.kt.network.response.IResponse;

//请求接口
public interface ApiRequester extends BaseRequest {
    <T> BaseRequest request(RequestUrl method, IResponse<T> responseObserver);
}
