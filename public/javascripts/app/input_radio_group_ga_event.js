// When a form is submitted, sends the analytics event that its chosen radio option carries in
// data-form-submit-button-ga-event as "category:action:label" (nothing when no analytics is loaded).
(function () {
  var forms = document.getElementsByTagName('form');
  for (var i = 0; i < forms.length; i++) {
    forms[i].addEventListener('submit', function (event) {
      var chosen = event.target.querySelector('input[type=radio][data-form-submit-button-ga-event]:checked');
      if (chosen && typeof window.ga === 'function') {
        var parts = chosen.getAttribute('data-form-submit-button-ga-event').split(':');
        window.ga('send', 'event', parts[0], parts[1], parts.slice(2).join(':'));
      }
    });
  }
})();
